/*
 * Loads the index FAQ list with a parameterless GET to the FAQ endpoint and passes the raw result
 * or failure text straight to the listener's successData or failData.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowAISearchContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowAISearchModel implements WindowAISearchContract.Model {
    private static final String TAG = "WindowAISearchModel";
    @Override
    public void setOnDataListener(final OnDataListener listener) {
        // The map holds only the endpoint path; the listener's requstData() is never consulted.
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/manage/getIndexFaqs");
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
