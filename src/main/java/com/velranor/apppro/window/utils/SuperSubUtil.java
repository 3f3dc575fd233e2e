/*
 * Provides helpers for sub-apps and login state. It loads a sub-app's start activity class by its
 * name, looks up the sub-app's icon resource by name, and checks whether a user token is stored.
 * isLogin also sends the user to the login screen when no token is found.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velranor.apppro.window.utils.core.appmanage.SubAppContext;

public class SuperSubUtil {
    //获取子应用的启动Activity的类型
    public Class getActivityClass(SubAppContext entry) throws ClassNotFoundException {
        // Needs the fully qualified class name. ClassNotFoundException is passed on to the caller.
        return Class.forName(entry.getSubAppDefaultActivity());
    }

    //获取子应用图标的id
    public int getIconId(Context context, SubAppContext entry){
        // getIdentifier returns 0 when no resource matches. The mipmap folder is searched first,
        // then drawable, and 0 is returned if neither has the name.
        int backId = context.getResources().getIdentifier(entry.getSubAppIcon(),"mipmap", context.getPackageName());
        if (backId == 0){
            backId = context.getResources().getIdentifier(entry.getSubAppIcon(),"drawable", context.getPackageName());
        }
        return backId;
    }

    //验证是否登录
    public static boolean isLogin(Context context){
        // A null or empty token counts as logged out, and this check opens the login screen before
        // returning false. hasToken below makes the same check without navigating.
        String mToken = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(context);
        if (TextUtils.isEmpty(mToken)){
            //跳登录页
            SuperManage.mainMethodInstance().gotoLogin(context);
            return false;
        }
        return true;
    }

    //验证是否有userToken
    public static boolean hasToken(Context context){
        String mToken = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(context);
        if (TextUtils.isEmpty(mToken)){
            return false;
        }
        return true;
    }
}
