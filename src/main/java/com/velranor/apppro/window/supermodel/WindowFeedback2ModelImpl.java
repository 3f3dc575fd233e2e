/*
 * Loads one page of the user's feedback history by GET, with the mobile number in the path and
 * page as a parameter; empty success or failure texts are not forwarded.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowFeedback2Contract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowFeedback2ModelImpl implements WindowFeedback2Contract.Model {
    @Override
    public void setOnDataListener(final OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        String phoneNumber = maps.get("mobile");
        String page = maps.get("page");

        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        // A null mobile gives a path ending in "null"; page is sent as given, null included.
        String url = "uap/info/getAdviceList/" + phoneNumber;
        map.put("url", url);
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // An empty response produces no callback, so a caller waiting on either outcome
                // gets neither.
                if (!TextUtils.isEmpty(result)) {
                    listener.successData(result);
                }
            }

            @Override
            public void onFail(String result) {
                if (!TextUtils.isEmpty(result)) {
                    listener.failData(result);
                }
            }
        });
    }
}
