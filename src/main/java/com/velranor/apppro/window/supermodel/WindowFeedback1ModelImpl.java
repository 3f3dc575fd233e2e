/*
 * Submits user feedback by POSTing the app type and advice text to a path that ends in the user's
 * mobile number, then forwards both outcomes to the listener.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowFeedback1Contract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowFeedback1ModelImpl implements WindowFeedback1Contract.Model {
    private static final String TAG = "WindowFeedback1ModelImpl";

    @Override
    public void setOnDataListener(final OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        Map<String, String> mapInfos = new HashMap<>();
        String appType = maps.get("appType");
        String phoneNumber = maps.get("mobile");
        String adviceContent = maps.get("adviceContent");

        // Only type and content go in the body. The mobile number goes into the path instead, and
        // a null number is concatenated as "null".
        mapInfos.put("appType", appType);
        mapInfos.put("adviceContent", adviceContent);
        Map<String, String> map = new HashMap<>();

        String url = "uap/info/createAdvice/" + phoneNumber;
        map.put("url", url);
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
}
