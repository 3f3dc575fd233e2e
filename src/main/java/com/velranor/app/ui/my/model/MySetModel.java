/*
 * Saves one user setting by posting userId and one value field to a URL the caller supplies in the
 * map. The map's "type" picks the field name, and the outcome reaches the ICallBack as the raw
 * body with true or the error text with false.
 */
package com.velranor.app.ui.my.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.my.model.iml.IMySetModel;

import java.util.Map;

public class MySetModel implements IMySetModel {
    @Override
    public void getdosettingResult(Context mContext, Map<String, String> map, final ICallBack<String> iCallBack) {
        Http http = Http.getInstance();
        http.ClearParams();
        http.addParams("userId", map.get("userId"));
        String content = map.get("content");
        String type = map.get("type");
        // "zhuzhi" sends content as address and "name" sends it as username; any other type posts
        // only userId.
        if ("zhuzhi".equals(type)) {
            http.addParams("address", content);
        } else if ("name".equals(type)) {
            http.addParams("username", content);
        }
        String url = map.get("url");
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }
}
