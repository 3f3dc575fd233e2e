package com.velranor.apppro.window.supercontract;

import android.app.Activity;
import android.content.Context;

import com.velranor.apppro.window.interfaces.DecideLoginListener;
import com.velranor.common.CoordinatesBean;
import com.velranor.common.PersonalBean;
import com.umeng.socialize.ShareAction;

/**
 * App-wide helpers for login state, server choice, photo picking, version info, sharing and
 * navigation.
 */
public interface SuperCommon
{
    /**
     * 获取用户登录信息
     *
     * @param context
     * @return
     */
    PersonalBean getLoginInfo(Context context);

    /**
     * 获取当前程序使用的服务器
     *
     * @param context
     * @return true -正式地址 ，   false-测试地址
     */
    boolean isProduction(Context context);


    /**
     * 获取当前程序使用的服务器
     *
     * @param context
     * @return true -测试地址 ，   false-正式地址
     */
    boolean isTestUrl(Context context);

    /**
     * 选择照片
     *
     * @param activity
     * @param requestCode
     */
    void selectPic(Activity activity, int requestCode);


    /**
     * 选择照片初始化
     */
    void selectPicInit();

    /**
     * 检测登录是否过期
     *
     * @param context
     * @param listener
     */
    void isTokenExpired(Context context, DecideLoginListener listener);

    /**
     * 退出所有的activity
     */
    void exitAllActivity(Context context);

    /**
     * 获取当前登录状态
     *
     * @param context
     * @return
     */
    String getLoginType(Context context);

    /**
     * 客服
     *
     * @param context
     */
    void gotoServiceOnline(Context context);

    /**
     * 个人中心
     *
     * @param context
     */
    PersonalBean personInfo(Context context);

    /**
     * 当前版本号
     */
    String getCurrentVersion(Context context);

    /**
     * 最新版本号
     */
    String getNewVersion(Context context);

    /**
     * 跳转登录
     *
     * @param type
     * @param context
     */
    void gotoLogin(int type, Context context);

    /**
     * The name keeps the spelling isExsitMianActivity. cls is the activity class being checked.
     */
    boolean isExsitMianActivity(Context context, Class<?> cls);

    /**
     * Stores the CoordinatesBean that getCoordinatesBean reads.
     */
    void setCoordinatesBean(CoordinatesBean coordinatesBean, Context context);

    CoordinatesBean getCoordinatesBean(Context context);

    String getSuperAppToken(Context context);

    void shareQCode(ShareAction shareAction, Context context);

    /**
     * Overload that takes the mobile, QR code URL, title and text explicitly.
     */
    void shareQCode(ShareAction shareAction, Context context, String mobile, String qCodeUrl, String title, String text);

    /**
     * Same parameters as the six-argument shareQCode. The two are told apart by name, not by
     * overload.
     */
    void shareQCode2(ShareAction shareAction, Context context, String mobile, String qCodeUrl, String title, String text);
}
