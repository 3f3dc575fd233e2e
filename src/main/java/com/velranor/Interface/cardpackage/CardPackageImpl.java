/*
 * Implements CardPackage: it starts CardPackageActivity when UserManage reports a login and opens
 * the login page otherwise.
 */
package com.velranor.Interface.cardpackage;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.cardpackage.CardPackageActivity;
import com.velranor.app.ui.user.UserManage;

/**
 * 卡券接口
 */
public class CardPackageImpl implements CardPackage {

    private static CardPackage instance;

    /**
     * Creates the instance on the first call and returns that same object afterward; the
     * constructor is private, so this is the only way to get one.
     */
    public static CardPackage getInstance() {
        if (instance == null) {
            instance = new CardPackageImpl();
        }
        return instance;
    }

    private CardPackageImpl() {
    }

    @Override
    public void goCardPackage(Context mContext) {
        if (UserManage.isLogin(mContext)) {
            Intent it = new Intent(mContext, CardPackageActivity.class);
            mContext.startActivity(it);
        } else {
            UserManage.loginPage(mContext);
        }
    }
}
