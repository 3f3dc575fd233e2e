/*
 * Contract for login. The View gives the login fields as a string map, switches between phone and
 * password modes, runs a timer, and routes to register, password reset or phone binding. The Model
 * reports the login and captcha requests.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.interfaces.OnDataListener;

import java.util.Map;

public interface WindowLoginContract
{
    interface View
    {
        void startToForgetPs();

        void startToRegister();

        void wxlogin();

        void back();

        Map<String, String> getLoginInfor();

        void setWxId(String wxId);

        void gotoBinPhone(String mobile);

        void showToastMessage(String message);

        void cancelLoginBar();

        void gotoRegister();

        /**
         * Returns a boolean, unlike the two void mode methods below.
         */
        boolean loginStyleController();//登录方式

        void loginStyleControllerPhone();//登录方式

        void loginStyleControllerPs();//登录方式

        void setTimer();

        void timerCancel();
    }

    interface Presenter
    {
        void onCreate(int type);

        void onStart();

        void onDestroy();

        void onClick(int viewId);

        void onBackPressed();
    }

    interface Model
    {
        void setLoginListener(OnDataListener listener);

        void setGetCaptchaListener(OnDataListener listener);
    }
}
