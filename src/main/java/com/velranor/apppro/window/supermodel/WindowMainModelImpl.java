/*
 * Fetches the newest issue record for the main window. setUpDataListener puts only the url path
 * into a fresh map, sends it through the shared SuperHttpUtil instance with newGet and no second
 * map, and relays the callback string to the listener.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMainContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowMainModelImpl implements WindowMainContract.Model {
    private static final String TAG = "WindowMainModelImpl";

    @Override
    public void setUpDataListener(OnDataListener listener) {
        Map<String,String> maps = new HashMap<>();
        maps.put("url", "plugin/base/getNewestIssue");
        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            // Success and failure strings reach the listener unchanged, with no emptiness check,
            // so an empty result still arrives at successData.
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
