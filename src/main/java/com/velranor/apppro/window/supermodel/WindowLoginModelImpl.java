/*
 * Sends the login request and requests a login captcha through SuperHttpUtil, forwarding raw
 * responses to the listener. Login posts whatever map requstData() returns as the body to the
 * login endpoint. The captcha call is a GET to the captcha endpoint tagged with SuperRuleKey.login
 * and the mobile number.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.beans.SuperRuleKey;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowLoginContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: WindowLoginActivity
 */

public class WindowLoginModelImpl implements WindowLoginContract.Model {
    private String tag = "WindowLoginModel";

    @Override
    public void setLoginListener(final OnDataListener onDataListener) {
        // Only the parameter names are logged, never the login values
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Builds "{[key][key]}" from the entries: keys mobile and captchaCode, for example, give
        // "{[mobile][captchaCode]}" in the map's own iteration order.
        for (Map.Entry<String, String> su : onDataListener.requstData().entrySet()) {
            sb.append("[");
            sb.append(su.getKey());
            sb.append("]");
        }
        sb.append("}");
        SuperLogUtils.i("WindowLoginActivity", sb.toString());

        Map<String, String> map = new HashMap<>();
        map.put("url", "uap/login");
        // requstData() is called a second time for the body, so the logged keys and the posted
        // entries agree only if it returns the same contents on each call.
        SuperHttpUtil.getInstance().post(map, onDataListener.requstData(), new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                onDataListener.successData(result);
            }

            @Override
            public void onFail(String result) {
                onDataListener.failData(result);
            }
        });
    }

    @Override
    public void setGetCaptchaListener(final OnDataListener listener) {
        Map<String, String> stringStringMap = listener.requstData();
        String phoneNumber = stringStringMap.get("mobile");

        Map<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("ruleKey", SuperRuleKey.login);
        map.put("url", "app/createCaptcha");
        // Uses SuperHttpUtil.get rather than the newGet used elsewhere; mobile and ruleKey travel
        // in the same map as the endpoint.
        SuperHttpUtil.getInstance().get(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String s) {
                listener.successData(s);
            }

            @Override
            public void onFail(String s) {
                listener.failData(s);
            }
        });
    }
}
