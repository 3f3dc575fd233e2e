/*
 * Posts the phone number, new password and SMS check code to the URL the caller puts under "url",
 * which RegPassActivity sets to either the register or the reset-password endpoint. The response
 * text goes back through ICallBack with true, or the error text with false on failure.
 */
package com.velranor.app.ui.user.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.model.iml.IRegPassModel;

import java.util.Map;

public class RegPassModel implements IRegPassModel {

    @Override
    public void getRegResult(final Context mContext, final Map<String, String> map, final ICallBack<String> iCallBack) {
        Http http = Http.getInstance();
        Http.ClearParams();
        http.addParams("phoneNumber", map.get("phoneNumber"));
        http.addParams("password", map.get("password"));
        http.addParams("checkCode", map.get("checkCode"));
        // Only the three fields above are sent, and other entries such as "type" go unread here.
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
