/*
 * Binds a device to a mobile number and requests the captcha used for that binding, both through
 * SuperHttpUtil, with results forwarded to the listener. The captcha GET and the bind POST both
 * carry SuperRuleKey.device as ruleKey. The bind POST sends whatever captchaCode the listener
 * supplies, together with the device details.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.beans.SuperRuleKey;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowBindPhoneContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.util.HashMap;
import java.util.Map;

public class WindowBindPhoneModelImpl implements WindowBindPhoneContract.Model {
    private static final String TAG = "WindowBindPhoneModelImpl";

    @Override
    public void setOnDataListener(final OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        String mobile = maps.get("mobile");
        String deviceCode = maps.get("deviceCode");
        String deviceNo = maps.get("deviceNo");
        String brand = maps.get("brand");
        String model = maps.get("model");
        String captchaCode = maps.get("captchaCode");

        // Logs mobile, device code, brand and model joined by commas; the device number and
        // captcha are left out.
        SuperLogUtils.i(TAG, mobile + "," + deviceCode + "," + brand + "," + model);

        Map<String, String> mapInfos = new HashMap<>();
        // Prefixing "" turns each value into a String, so a missing entry is sent as the text
        // "null" rather than as a null value.
        mapInfos.put("mobile", "" + mobile);
        mapInfos.put("deviceCode", "" + deviceCode);
        mapInfos.put("deviceNo", "" + deviceNo);
        mapInfos.put("brand", "" + brand);
        mapInfos.put("model", "" + model);
        mapInfos.put("captchaCode", "" + captchaCode);
        mapInfos.put("ruleKey", SuperRuleKey.device);

        Map<String, String> map = new HashMap<>();
        map.put("url", "uap/users/bindUserDevice");
        SuperHttpUtil.getInstance().post(map, mapInfos, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String result) {
                listener.failData(result);
            }
        });
    }

    @Override
    public void setGetValidListener(final OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        // The url and ruleKey entries are added to the map returned by requstData() itself, and
        // that map, with any caller fields such as mobile, is sent as the GET parameters.
        maps.put("url", "app/createCaptcha");
        maps.put("ruleKey", SuperRuleKey.device);
        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String result) {
                listener.failData(result);
            }
        });
    }
}
