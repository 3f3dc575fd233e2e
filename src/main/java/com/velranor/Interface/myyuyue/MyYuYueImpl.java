/*
 * Opens the MyYuyue screen for a logged-in user and the login page otherwise, through one instance
 * held by a nested holder class.
 */
package com.velranor.Interface.myyuyue;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.my.MyYuyueActivity;
import com.velranor.app.ui.user.UserManage;

public class MyYuYueImpl implements IMyYuYue {

    private MyYuYueImpl() {
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so the instance is
     * created lazily without explicit locking.
     */
    private static class Inner {
        static MyYuYueImpl myYuYue = new MyYuYueImpl();
    }

    public static MyYuYueImpl getInstance() {
        return Inner.myYuYue;
    }

    @Override
    public void goMyYuYue(Context context) {
        if (UserManage.isLogin(context)) {
            Intent intent = new Intent(context, MyYuyueActivity.class);
            context.startActivity(intent);
        } else {
            UserManage.loginPage(context);
        }
    }
}
