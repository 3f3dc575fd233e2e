/*
 * Serves the settings screen with five independent requests: logout, a newest-issue check, reading
 * and saving message option settings, and an authention call. Each puts its endpoint path under
 * url in a fresh map and sends it through SuperHttpUtil, using get for reads and post for saving
 * options. Result and failure strings go back to the listener unchanged.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowSettingContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowSettingModelImpl implements WindowSettingContract.Model {
    @Override
    public void setLogoutListener(OnDataListener listener) {
        // Logout sends only the path and reads nothing from the listener.
        Map<String,String> maps = new HashMap<>(1);
        maps.put("url", "user/logout");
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
    public void setOnCheckUpdate(OnDataListener listener) {
        Map<String,String> maps = new HashMap<>();
        // This path differs from the main window's plugin/base/getNewestIssue request.
        maps.put("url", "uap/manage/getNewestIssue");
        // clientVersion is a fixed string, not read at run time, so every check sends this same
        // value until the literal is edited.
        maps.put("clientVersion", "3.4.0");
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
    public void setOnMessageSet(OnDataListener listener) {
        Map<String,String> maps = new HashMap<>(1);
        maps.put("url", "user/getOptionsSet");
        // Reading options takes no parameters; the listener supplies none.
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
    public void setOnStMessageSet(OnDataListener listener) {
        Map<String,String> maps = new HashMap<>();
        maps.put("url", "user/optionsSet");
        // Saving options posts the listener's requstData map as the body, unlike the parameterless
        // read at user/getOptionsSet.
        SuperHttpUtil.getInstance().post(maps, listener.requstData(), new SuperHttpUtil.SuperNewCallBack() {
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
    public void setOnAuthention(OnDataListener listener) {
        Map<String,String> maps = new HashMap<>();
        maps.put("url", "user/authention");
        // Like logout, authention sends only the endpoint path through get.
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
}
