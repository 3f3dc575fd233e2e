/*
 * Creates and checks registration captchas. Both methods take the listener's requstData map, add
 * the SuperRuleKey.register rule key and the captcha endpoint under url, send that map with
 * SuperHttpUtil.get and no second map, and relay success or failure strings to the listener
 * unchanged.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.beans.SuperRuleKey;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowRegisterContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.Map;

public class WindowRegisterModelImpl implements WindowRegisterContract.Model {
    @Override
    public void setOnCheckValidListener(OnDataListener listener) {
        Map<String,String> map = listener.requstData();
        // register is a different rule key from the exPx key the password models use. It is
        // written into the listener's own map, which must therefore be mutable, and it overwrites
        // any earlier ruleKey or url.
        map.put("ruleKey", SuperRuleKey.register);
        map.put("url", "app/validCaptcha");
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

    @Override
    public void setOnGetValidListener(OnDataListener listener) {
        Map<String,String> map = listener.requstData();
        map.put("ruleKey", SuperRuleKey.register);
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
