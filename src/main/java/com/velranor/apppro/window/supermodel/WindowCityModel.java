/*
 * Fetches the full city list with a parameterless GET and hands the raw result or failure text
 * unchanged to the listener's successData or failData.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowCityContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowCityModel implements WindowCityContract.Model {
    private static final String TAG = "WindowCityModel";
    @Override
    public void setAllCityListener(final OnDataListener listener) {
        // No listener input is read; the map holds only the endpoint path.
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/manage/getAllCitys");
        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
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
