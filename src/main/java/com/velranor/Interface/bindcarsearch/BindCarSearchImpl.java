/*
 * Opens the bind-car search screen for a logged-in user and sends anyone else to the login page.
 * One shared instance serves every caller, and the nested holder class creates it lazily.
 */
package com.velranor.Interface.bindcarsearch;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.add_cars.BindCarSearchActivity;
import com.velranor.app.ui.user.UserManage;

public class BindCarSearchImpl {

    private BindCarSearchImpl() {
    }

    public static BindCarSearchImpl getInstance() {
        return BindCarSearchImpl.Inner.bindCarSearch;
    }

    private static class Inner {
        static BindCarSearchImpl bindCarSearch = new BindCarSearchImpl();
    }

    public void goBindCarSearch(Context context) {
        if (UserManage.isLogin(context)) {
            Intent it = new Intent(context, BindCarSearchActivity.class);
            context.startActivity(it);
        } else {
            UserManage.loginPage(context);
        }
    }
}
