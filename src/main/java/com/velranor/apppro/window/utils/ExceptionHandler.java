/*
 * Turns a request's error string into feedback shown on the current activity. The two
 * network-failure strings give a generic toast. Any other string is parsed as SuperLoginFailBean
 * JSON, and only the first error counts. Codes 2003 and 2001 clear saved layout data, post a
 * logout event and open the login screen. Other codes toast their message, and 0007 on
 * WindowLoginActivity also switches it to phone login.
 */
package com.velranor.apppro.window.utils;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.beans.SuperLoginFailBean;

import org.greenrobot.eventbus.EventBus;

public class ExceptionHandler {
    public  final static String FAIL2003="您的登录信息已过期或账号在其他手机上登录";
    public  final static String FAILHTTP="网络异常，请稍候再试";
    /**
     * Returns true only when the 2003/2001 path runs. It returns false when there is no current
     * activity, on network strings, and for other codes. Any exception, such as malformed JSON or
     * an empty errors list, is logged and false is returned.
     */
    public static boolean handleException(final String error) {
        try {
            Activity activity = SuperActivityManager.instanse().currentActivity();
            if (activity == null) return false;
            if ("请求失败".equals(error)||"网络异常，请稍候再试".equals(error)) {
                Toast.makeText(activity, FAILHTTP, Toast.LENGTH_SHORT).show();
                return false;
            }
            Gson gson=GsonUtlis.getGson();
            SuperLoginFailBean superLoginFailBean=gson.fromJson(error,SuperLoginFailBean.class);
            String errmsg=superLoginFailBean.getErrors().get(0).getErrmsg();
            String errcode=superLoginFailBean.getErrors().get(0).getErrcode();
           if ("2003".equals(errcode)||"2001".equals(errcode)){
                Toast.makeText(activity,FAIL2003,Toast.LENGTH_SHORT).show();
                SuperManage.getSuperCommon().deleteSpLayout(activity.getApplicationContext());
               MutualLoginoutBeansEvent loginOutEvent = new MutualLoginoutBeansEvent();
               loginOutEvent.code = 1;
               EventBus.getDefault().post(loginOutEvent);
                SuperManage.mainMethodInstance().gotoLogin(activity);
                return true;
            }else {
                Toast.makeText(activity,errmsg,Toast.LENGTH_SHORT).show();
               if ("0007".equals(errcode)){
                   if (activity instanceof WindowLoginActivity){
                       ((WindowLoginActivity) activity).loginStyleControllerPhone();}
               }
            }
        } catch (Exception e) {
            SuperLogUtils.d("ExceptionHandler","Got uncatched exception:" + e.getMessage());
        }
        return false;
    }

}
