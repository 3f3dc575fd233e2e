/*
 * Sends the login fields from the caller's map to the appUserLogin.json endpoint and returns the
 * raw response text through ICallBack. The flag passed to onResult is true for a server reply and
 * false for a failure, with the error text in place of the result.
 */
package com.velranor.app.ui.user.model;

import android.content.Context;
import android.util.Log;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.model.iml.ILoginModel;
import com.velranor.app.utils.Constants;

import java.util.Map;

public class LoginModel implements ILoginModel {

    @Override
    public void getLoginResult(final Context mContext, final Map<String, String> map, final ICallBack<String> iCallBack) {
        // Clearing comes before the addParams calls; clearing afterwards would discard the fields
        // just added.
        Http.ClearParams();
        Http http = Http.getInstance();
        http.addParams("phoneNumber", map.get("phoneNumber"));
        http.addParams("password", map.get("password"));
        http.addParams("version", map.get("version"));
        http.addParams("deviceId", map.get("deviceId"));
        http.addParams("deviceType", map.get("deviceType"));
        // msgCode is read even when the caller's map lacks it, as the map built in RegPassActivity
        // does.
        http.addParams("msgCode", map.get("msgCode"));

        String url = Constants.HTTP_URL + "AppUserRegisterAction/appUserLogin.json";

        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                Log.e("ddds", errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                Log.e("ddd", result);
                iCallBack.onResult(result, true);
            }
        }, mContext, true);


    }
}
