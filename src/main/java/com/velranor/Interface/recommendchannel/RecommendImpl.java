/*
 * Opens the recommend-channel screen when the user is signed in and the login page otherwise,
 * using one lazily built shared instance.
 */
package com.velranor.Interface.recommendchannel;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.recommendchannel.RecommendChannelActivity;
import com.velranor.app.ui.user.UserManage;

/*
老乡推荐
 */
public class RecommendImpl implements IRecommend{

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    private static class Inner {
        static RecommendImpl RecommendImpl = new RecommendImpl();
    }

    private RecommendImpl() {
    }

    public static RecommendImpl getInstance() {
        return Inner.RecommendImpl;
    }
    @Override
    public void goRecommendChannel(Context mContext) {
        if (UserManage.isLogin(mContext)) {
            Intent it = new Intent(mContext, RecommendChannelActivity.class);
            mContext.startActivity(it);
        } else {
            UserManage.loginPage(mContext);
        }


    }
}
