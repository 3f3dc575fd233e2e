/*
 * Creates and checks captchas for the password flow. Both methods take the listener's requstData
 * map, add the SuperRuleKey.exPx rule key and the captcha endpoint under url, send that same map
 * with SuperHttpUtil.get and no second map, and relay the callbacks unchanged.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.beans.SuperRuleKey;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPasswordEXContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.Map;

public class WindowPasswordEXModelImpl implements WindowPasswordEXContract.Model {
    private String tag="WindowPasswordEXModelImpl";
    @Override
    public void setCheckValidListener(OnDataListener listener) {
        Map<String,String> maps = listener.requstData();
        // The keys are written into the listener's own map, so that map must be mutable (an
        // immutable one throws UnsupportedOperationException), and any earlier ruleKey or url
        // entry is overwritten.
        maps.put("ruleKey", SuperRuleKey.exPx);
        maps.put("url", "app/validCaptcha");
        SuperHttpUtil.getInstance().get(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
    }

    @Override
    public void setGetValidListener(OnDataListener listener) {
        Map<String ,String > map = listener.requstData();
        map.put("ruleKey", SuperRuleKey.exPx);
        map.put("url", "app/createCaptcha");
        SuperHttpUtil.getInstance().get(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
    }
}
