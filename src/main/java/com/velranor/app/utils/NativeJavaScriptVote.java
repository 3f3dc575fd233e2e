/*
 * Bridges page JavaScript to native code through @JavascriptInterface methods: a login-aware user
 * check, an unsigned token lookup, opening NewsActivity for another page, and a bind-car or share
 * action. Fields set in the constructor carry the share text, image, url, type and value into the
 * share branch of getLuckdrawpop. Replies are JSON strings from getJsonStr or getJsonStr2, both
 * built on JavaToJsInfo, with "1" for success and "1001" or "1002" for errors. Methods that need a
 * user open the login page through UserManage when nobody is logged in.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velranor.app.entity.JavaToJsInfo;
import com.velranor.app.entity.WXBean;
import com.velranor.app.ui.add_cars.AddCarActivity;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.user.UserManage;
import com.lidroid.xutils.util.LogUtils;


public class NativeJavaScriptVote {


    public Context mContext;
    public WebView webView;

    public String shareTitle;
    public String shareTitleImgUrl;
    public String url;
    public String modle_type;
    public String value;

    public NativeJavaScriptVote(Context context, String shareTitle, String shareTitleImgUrl, String url, String modle_type, String value, WebView webView) {
        this.mContext = context;
        this.shareTitle = shareTitle;
        this.shareTitleImgUrl = shareTitleImgUrl;
        this.url = url;
        this.modle_type = modle_type;
        this.value = value;
        this.webView = webView;

    }


    /**
     * A matching mobile or an empty argument gives "1", a different mobile gives "1002", and no
     * login gives "1001" and opens the login page.
     */
    @JavascriptInterface
    public String jsGetUserDetails(String interactionType) {
        LogUtils.e("jsGetUserDetails");
        String callBack = null;
        if (UserManage.isLogin(mContext)) {
            String phone = UserManage.getPersonInfo(mContext).getMobile();
            if (phone.equals(interactionType) || interactionType.equals(""))
                callBack = getJsonStr("1");
            else {
                callBack = getJsonStr("1002");
            }
        } else {
            callBack = getJsonStr("1001");
            UserManage.loginPage(mContext);
        }
        return callBack;
    }


    /**
     * Only for a logged-in user: opens NewsActivity with the url under luck_url, prefixed with ""
     * so a null url becomes the text "null", plus the share title, image and activity_ID.
     * Otherwise it only opens the login page.
     */
    @JavascriptInterface
    public void jsgowebtoweb(String url, String title, String title_img, String activity_ID) {
        if (UserManage.isLogin(mContext)) {
            Intent intent = new Intent(mContext, NewsActivity.class);
            intent.putExtra("type", "luckdraw");
            intent.putExtra("shareTitle", title);
            intent.putExtra("shareTitleImgUrl", title_img);
            intent.putExtra("luck_url", "" + url);
            intent.putExtra("activity_ID", activity_ID);
            mContext.startActivity(intent);
        } else {
            UserManage.loginPage(mContext);
        }
    }


    /**
     * Takes no argument and does no login check; it always answers status "1" with the stored
     * userId and the current token, unhashed.
     */
    @JavascriptInterface
    public String getUserInfoFromApp( ) {
        return getJsonStr2("1");

    }


    @JavascriptInterface
    public void getLuckdrawpop(String title) {


        if ("1".equals(title)) {
            Intent intent = new Intent(mContext, AddCarActivity.class);
            Tools.showToast(mContext, "请先绑车");
            intent.putExtra("type", "luckdraw");
            mContext.startActivity(intent);
        } else if ("2".equals(title)) {

            // Option "2" copies the constructor's share fields into a WXBean and passes it with
            // the first argument 1, the type and the value to WXUtils.getBitmap. The toast appears
            // right after that call, whatever its outcome.
            WXBean wxBean = new WXBean();
            wxBean.setCONTENT(this.shareTitle);
            wxBean.setICO_IMAGE(this.shareTitleImgUrl);
            wxBean.setLINK_URL(this.url);
            WXUtils.getBitmap(1, wxBean, mContext, this.modle_type, this.value, "");
            Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Status "1" returns a fixed digit "10", activity id "1", the mobile, the token and the stored
     * userId; the two error codes carry resultCode "0" and a message.
     */
    public String getJsonStr(String callBackStatus) {
        JavaToJsInfo javaToJsInfo = new JavaToJsInfo();
        Gson gson = new Gson();
        if (callBackStatus.equals("1")) {
            javaToJsInfo.setResultCode("1");
            JavaToJsInfo.UserInfoBean userInfoBean = new JavaToJsInfo.UserInfoBean();
            userInfoBean.setDigit("10");
            userInfoBean.setPhone(UserManage.getPersonInfo(mContext).getMobile());
            userInfoBean.setToken(UserManage.getToken(mContext));
            userInfoBean.setUserId(SharedPreferencesUtils.getValue(mContext, "userId"));
            userInfoBean.setActivityId("1");
            javaToJsInfo.setUserInfo(userInfoBean);
        } else if (callBackStatus.equals("1001")) {
            javaToJsInfo.setErrCode("1001");
            javaToJsInfo.setResultCode("0");
            javaToJsInfo.setErrMsg("未登录");
        } else if (callBackStatus.equals("1002")) {
            javaToJsInfo.setErrCode("1002");
            javaToJsInfo.setResultCode("0");
            javaToJsInfo.setErrMsg("手机号不匹配");
        }
        return gson.toJson(javaToJsInfo);
    }

    /**
     * On success it carries only the userId from preferences and the raw token; the only caller
     * passes "1", so the error branches go unused here.
     */
    public String getJsonStr2(String callBackStatus) {
        JavaToJsInfo javaToJsInfo = new JavaToJsInfo();
        Gson gson = new Gson();
        if (callBackStatus.equals("1")) {
            javaToJsInfo.setResultCode("1");
            JavaToJsInfo.UserInfoBean userInfoBean = new JavaToJsInfo.UserInfoBean();
            userInfoBean.setUserId(SharedPreferencesUtils.getValue(mContext, "userId"));
            userInfoBean.setToken(UserManage.getToken(mContext));
            javaToJsInfo.setUserInfo(userInfoBean);
        } else if (callBackStatus.equals("1001")) {
            javaToJsInfo.setErrCode("1001");
            javaToJsInfo.setResultCode("0");
            javaToJsInfo.setErrMsg("未登录");
        } else if (callBackStatus.equals("1002")) {
            javaToJsInfo.setErrCode("1002");
            javaToJsInfo.setResultCode("0");
            javaToJsInfo.setErrMsg("手机号不匹配");
        }
        return gson.toJson(javaToJsInfo);
    }





}
