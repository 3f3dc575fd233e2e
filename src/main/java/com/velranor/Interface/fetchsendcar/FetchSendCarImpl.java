/*
 * Opens HomeToHomeServiceActivity for a logged-in user and the login page otherwise, through one
 * shared instance that the holder class creates.
 */
package com.velranor.Interface.fetchsendcar;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.user.UserManage;
import com.velranor.kotlin.ui.HomeToHomeServiceActivity;

public class FetchSendCarImpl implements IFetchSendCar {
    private FetchSendCarImpl() {
    }

    public static FetchSendCarImpl getInstance() {
        return Inner.FetchSendCarImp;
    }

    private static class Inner {
        static FetchSendCarImpl FetchSendCarImp = new FetchSendCarImpl();
    }

    @Override
    public void goFetchSendCar(Context context) {
        // This method keeps no record of the request, so a caller sent to the login page must call
        // it again to reach the service screen.
        if (UserManage.isLogin(context)) {
            Intent intent = new Intent(context, HomeToHomeServiceActivity.class);
            context.startActivity(intent);
        } else {
            UserManage.loginPage(context);
        }
    }
}
