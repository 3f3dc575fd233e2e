/*
 * Provides static helpers around the account state held by SuperCommonImplUtils.getSuperCommon():
 * opening the login page, reading the token and reading the user's profile. The login-page
 * variants differ in what they clear. The one- and two-argument forms wipe all SharedPreferences
 * first, and the three-argument form does not.
 */
package com.velranor.app.ui.user;

import android.content.Context;
import android.text.TextUtils;

import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.common.PersonalBean;

import java.util.Map;

public class UserManage {

    /**
     * 跳到登录页
     */
    public static void loginPage(Context mContext) {
        SharedPreferencesUtils.clearAll(mContext);
        SuperCommonImplUtils.getSuperCommon().gotoLogin(2, mContext);
        Tools.showToast(mContext, "请先登录");
    }

    public static void loginPage(Context mContext, String msg) {
        SharedPreferencesUtils.clearAll(mContext);
        SuperCommonImplUtils.getSuperCommon().gotoLogin(2, mContext);
        Tools.showToast(mContext, msg);
    }

    public static void loginPage(Context mContext, Map<String, String> map, String msg) {
        // The map is not read here and no preferences are cleared. Callers that need a clear do it
        // themselves, as RegPassActivity does after a password update.
        SuperCommonImplUtils.getSuperCommon().gotoLogin(2, mContext);
        Tools.showToast(mContext, msg);
    }

    /**
     * 获取用户Token，用于网络加载
     */
    public static String getToken(Context mContext) {
        return SuperCommonImplUtils.getSuperCommon().getSuperAppToken(mContext);
    }

    /**
     * 是否登录
     */
    public static boolean isLogin(Context mContext) {
        String superAppToken = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(mContext);
        // TextUtils.isEmpty treats null as empty, so both a missing token and an empty token count
        // as not logged in.
        return !TextUtils.isEmpty(superAppToken);
    }

    /**
     * 获取缓存信息
     */
    public static PersonalBean getUserInfo(Context mContext) {
        return SuperCommonImplUtils.getSuperCommon().getLoginInfo(mContext);
    }

    /**
     * 获取接口信息
     */
    public static PersonalBean getPersonInfo(Context mContext) {
        return SuperCommonImplUtils.getSuperCommon().personInfo(mContext);
    }

    public static void gotoPersonInfo(Context mContext) {

    }

}
