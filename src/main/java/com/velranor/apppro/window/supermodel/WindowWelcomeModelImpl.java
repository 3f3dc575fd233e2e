/*
 * Issues three GET requests through the shared SuperHttpUtil instance and passes each outcome to
 * the caller's OnDataListener: the raw result string goes to successData and the failure string
 * goes to failData. Each method builds a fresh parameter map whose "url" entry holds the endpoint
 * path. No state is kept between calls, so the three methods can run in any order.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowWelcomeContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowWelcomeModelImpl implements WindowWelcomeContract.Model {

    @Override
    public void setOnDataListener(final OnDataListener listener) {
        Map<String, String> map = new HashMap<>();
        final String url = "uap/manage/getInitAdvert/1";
        map.put("url", url);
        // The request is only started here. The listener is called later from the callback, so
        // this method returns before any result exists.
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        },3000);
    }

    @Override
    public void setOnRefreshListener(final OnDataListener listener) {
        Map<String, String> maps = new HashMap<>();
        final String urls = "uap/manage/getNewestIssue";
        maps.put("url", urls);
        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        },3000);
    }

    @Override
    public void setOnDefaultListener(final OnDataListener listener) {
        Map<String, String> maps = new HashMap<>();
        final String urls = "uap/plugin/tag/getBaseApk";
        maps.put("url", urls);
        // Unlike the other two requests, this one also sends a client version parameter.
        maps.put("clientVersion", "3.4.0");

        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        },2000);
    }
}
