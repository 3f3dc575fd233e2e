/*
 * Fetches the news list and the list of info labels from the server and hands the raw response
 * text back through the caller's OnDataListener. Each method builds a parameter map whose "url"
 * entry names the endpoint, calls the SuperHttpUtil singleton, and forwards onSuccess to
 * successData and onFail to failData. No state is kept between calls.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.FragmentConsultContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 资讯Model层
 */

public class FragmentConsultModel implements FragmentConsultContract.Model {
    private static final String TAG = "FragmentConsultModel";

    @Override
    public void setOnConsultDataListener(final OnDataListener listener) {
        Map<String, String> requstData = listener.requstData();
        String s_regionName = requstData.get("s_regionName");
        String s_labelCode = requstData.get("s_labelCode");
        String s_bigType = requstData.get("s_bigType");
        String page = requstData.get("page");

        Map<String, String> maps = new HashMap<>(5);
        // Region and label are sent only when non-empty (TextUtils.isEmpty treats null and ""
        // alike), so a blank filter is left out of the request instead of being sent as an empty
        // value.
        if (!TextUtils.isEmpty(s_regionName)) {
            maps.put("s_regionName", s_regionName);
        }

        if (!TextUtils.isEmpty(s_labelCode)) {
            maps.put("s_labelCode", s_labelCode);
        }

        // Big type and page are put unconditionally, so a key missing from the listener's map is
        // stored here as a null value.
        maps.put("s_bigType", s_bigType);
        maps.put("page", page);
        maps.put("url", "uap/manage/getInfoBaseList");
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

    @Override
    public void setOnInfoLabal(final OnDataListener listener) {
        // Reads nothing from the listener; only the endpoint path is sent.
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/manage/getAllInfoLabels");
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
