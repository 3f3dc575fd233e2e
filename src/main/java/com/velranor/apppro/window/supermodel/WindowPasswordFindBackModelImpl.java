/*
 * Creates and checks captchas for finding a lost password. Both methods take the listener's
 * requstData map, add the SuperRuleKey.exPx rule key (the same key WindowPasswordEXModelImpl uses)
 * and the captcha endpoint under url, send that map with SuperHttpUtil.get, and relay the
 * callbacks unchanged.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.beans.SuperRuleKey;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPasswordFindBackContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.Map;

public class WindowPasswordFindBackModelImpl implements WindowPasswordFindBackContract.Model {
    private String tag="WindowPasswordFindBackModelImpl";
    @Override
    public void setFindValidListener(OnDataListener listener) {
        Map<String,String> maps = listener.requstData();
        // These puts change the listener's own map, so it must be mutable, and any ruleKey or url
        // entry it already held is replaced.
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
