/*
 * Exposes @JavascriptInterface methods so page JavaScript can check the signed-in user, request a
 * signed identity payload, and open native screens or a share popup. The constructor stores the
 * Context plus share title, image, url, type, value and anchor view, which getLuckdrawpop later
 * copies into a share bean. Bridge methods read login state and profile data through UserManage
 * and reply with JSON serialised by Gson from a JavaToJsInfo built in getJsonStr or getJsonStr2.
 * getUserInfoFromApp signs its reply through shaEncrypt, which SHA-1 hashes a concatenated string
 * and hex-encodes it with bytes2Hex.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.velranor.app.entity.JavaToJsInfo;
import com.velranor.app.entity.UmengshareBean;
import com.velranor.app.ui.add_cars.AddCarActivity;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.user.UserManage;
import com.lidroid.xutils.util.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class NativeJavaScriptInterface {
    /**
     * Assigned only in the share branch of getLuckdrawpop and kept afterwards, holding the most
     * recent share request.
     */
    private UmengshareBean umengshareBean;
    public Context mContext;

    /**
     * Share metadata fixed at construction; only getLuckdrawpop reads these fields, when it builds
     * the share bean.
     */
    public String shareTitle;
    public String shareTitleImgUrl;
    public String url;
    public String modle_type;
    public String value;
    /**
     * Anchor view that the share popup is shown against.
     */
    public View view;

    public NativeJavaScriptInterface(Context context, String shareTitle, String shareTitleImgUrl, String url,
                                     String modle_type, String value, View view) {
        this.mContext = context;
        this.shareTitle = shareTitle;
        this.shareTitleImgUrl = shareTitleImgUrl;
        this.url = url;
        this.modle_type = modle_type;
        this.value = value;
        this.view = view;
    }

    /**
     * Returns status "1" with user details when a user is logged in and interactionType is empty
     * or equals the stored mobile. It returns "1002" when the number differs. It returns "1001"
     * when nobody is logged in.
     */
    @JavascriptInterface
    public String jsGetUserDetails(String interactionType) {
        LogUtils.e("jsGetUserDetails");
        String callBack = null;
        if (UserManage.isLogin(mContext)) {
            String phone = UserManage.getPersonInfo(mContext).getMobile();
            // An empty argument accepts any logged-in user; a non-empty one must equal the stored
            // mobile exactly.
            if (phone.equals(interactionType) || interactionType.equals(""))
                callBack = getJsonStr("1");
            else {
                callBack = getJsonStr("1002");
            }
        } else {
            // The error JSON is returned at once while the login page opens, so the page has to
            // call again after the user logs in.
            callBack = getJsonStr("1001");
            UserManage.loginPage(mContext);
        }
        return callBack;
    }


    @JavascriptInterface
    public String getUserInfoFromApp(String type) {


        // Only type "1" forces a login; for any other type the profile and token are read straight
        // away.
        if ("1".equals(type) && !UserManage.isLogin(mContext)) {
            UserManage.loginPage(mContext);
            return getJsonStr("1001");
        }

        String ipone = UserManage.getPersonInfo(mContext).getMobile();
        String userId = UserManage.getUserInfo(mContext).getUid();

        String Tokens = UserManage.getToken(mContext);

        // Random value from 0 to 999999; it enters the hashed input and is also returned as the
        // digit field.
        int suiji = new Random().nextInt(1000000);
        // The formatted time is both hashed and returned as the date field, so the two always
        // match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date());
        LogUtils.e("时间时间=====" + time);

        // Signature: SHA-1 over phone, random digit, token, time and token again
        String Firstname = ipone + suiji + Tokens + time + Tokens;

        // The raw token is not returned; getJsonStr2 places this hash in the token field. Example:
        // mobile "abc", digit 42, token "t" and time "T" hash the string "abc42tTt".
        String sha1str = shaEncrypt(Firstname);
        return getJsonStr2("1", sha1str, suiji + "",time,userId);

    }


    /**
     * "1" shows a toast and opens AddCarActivity with type "luckdraw". "2" builds a share bean
     * from the constructor fields with key "nai_id" and shows the share popup on view. Any other
     * value does nothing.
     */
    @JavascriptInterface
    public void getLuckdrawpop(String title) {


        if ("1".equals(title)) {
            Intent intent = new Intent(mContext, AddCarActivity.class);
            Tools.showToast(mContext, "请先绑车");
            intent.putExtra("type", "luckdraw");
            mContext.startActivity(intent);
        } else if ("2".equals(title)) {
            LogUtils.e("getLuckdrawpop");
            UmengshareBean.Builder builder = new UmengshareBean.Builder();
            umengshareBean = builder.url(url)
                    .title(shareTitle)
                    .imgurl(shareTitleImgUrl)
                    .modle_type(modle_type)
                    .key("nai_id")
                    .value(value)
                    .dealerCode("")
                    .msg("")
                    .build();

            UmengSharePopUtil.UmengSharePopView(mContext, view, umengshareBean);


        }
    }


    /**
     * Appends nai_id to Constants.HTTP_URL plus a fixed path as the NAI_ID query value, then opens
     * NewsActivity with that URL, the id and the share title and image; urltype is always "1"
     * here.
     */
    @JavascriptInterface
    public void getlucktoNew(String nai_id, String title, String title_img) {
        LogUtils.e("getlucktoNewgetlucktoNewgetlucktoNew");
        String newsUrl = Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + nai_id;
        Intent it = new Intent(mContext, NewsActivity.class);
        it.putExtra("nai_id", nai_id);
        it.putExtra("news_url", newsUrl);
        it.putExtra("shareTitle", title);
        it.putExtra("shareTitleImgUrl", title_img);
        it.putExtra("urltype", "1");
        mContext.startActivity(it);


    }


    /**
     * Status "1" fills user info with a fixed digit "10" and activity id "1", the live token and
     * the userId from preferences. "1001" and "1002" set resultCode "0" with an error code and
     * message. Any other status serialises an object with nothing set.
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
     * Uses the same status codes as getJsonStr, but on success it returns the caller's hash as
     * token, plus the random digit, the time, the userId and Constants.luckDrawId as activity id;
     * the only caller passes "1".
     */
    public String getJsonStr2(String callBackStatus, String sha1str, String suiji,String time,String userId) {
        JavaToJsInfo javaToJsInfo = new JavaToJsInfo();
        Gson gson = new Gson();

        if (callBackStatus.equals("1")) {
            javaToJsInfo.setResultCode("1");
            JavaToJsInfo.UserInfoBean userInfoBean = new JavaToJsInfo.UserInfoBean();
            userInfoBean.setActivityId(Constants.luckDrawId);
            userInfoBean.setDigit(suiji);
            userInfoBean.setPhone(UserManage.getPersonInfo(mContext).getMobile());
            userInfoBean.setToken(sha1str);
            userInfoBean.setUserId(userId);
            userInfoBean.setDate(time);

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
     * Hashes the input's bytes in the platform default charset and returns 40 lowercase hex
     * characters (20 digest bytes, two each); returns null only if SHA-1 is unavailable.
     */
    public static String shaEncrypt(String strSrc) {
        MessageDigest md = null;
        String strDes = null;
        byte[] bt = strSrc.getBytes();
        try {
            md = MessageDigest.getInstance("SHA-1");
            md.update(bt);
            strDes = bytes2Hex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return strDes;
    }

    public static String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;

        for (int i = 0; i < bts.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" rather than
            // the sign-extended "ffffffff".
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            // One-digit results such as "a" get a leading zero so each byte always takes exactly
            // two characters.
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }



}
