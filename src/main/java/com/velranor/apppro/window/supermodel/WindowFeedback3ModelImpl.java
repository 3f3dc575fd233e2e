/*
 * Loads the detail of one feedback entry by GET, putting its adviceId into the request path, and
 * forwards only non-empty result or failure text to the listener.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowFeedback3Contract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowFeedback3ModelImpl implements WindowFeedback3Contract.Model {
    private static final String TAG = "WindowFeedback3ModelImpl";

    @Override
    public void setOnDataListener(final OnDataListener listener) {
        Map<String, String> maps = listener.requstData();
        String adviceId = maps.get("adviceId");

        Map<String, String> map = new HashMap<>();
        // The id is concatenated into the path: adviceId "42" gives "uap/info/getAdviceDetial/42",
        // and a missing id gives a path ending in "null".
        String url = "uap/info/getAdviceDetial/" + adviceId;
        map.put("url", url);
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    listener.successData(result);
                }
            }

            @Override
            public void onFail(String result) {
                // Empty failure text is dropped along with empty success text, leaving the caller
                // with no callback.
                if (!TextUtils.isEmpty(result)) {
                    listener.failData(result);
                }
            }
        });
    }
}
