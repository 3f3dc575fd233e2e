/*
 * Opens the QR-code screen for signed-in users and sends everyone else to the login page, all
 * through one shared instance.
 */
package com.velranor.Interface.quickmark;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.quickmark.QuickMarkActivity;
import com.velranor.app.ui.user.UserManage;

/*
所有的二维码实现

 */
public class QuickMarkImpl implements IQuickMark {

    /**
     * The holder class is loaded only when getInstance first reads it, so the instance is built
     * lazily and only once.
     */
    private static class Inner {
        static QuickMarkImpl QuickMarkImp = new QuickMarkImpl();
    }

    private QuickMarkImpl() {
    }

    public static QuickMarkImpl getInstance() {
        return Inner.QuickMarkImp;
    }

    @Override
    public void goQuickMark(Context mContext) {
        if (UserManage.isLogin(mContext)) {
            Intent intent = new Intent(mContext, QuickMarkActivity.class);
            mContext.startActivity(intent);
        } else {
            UserManage.loginPage(mContext);
        }

    }
}
