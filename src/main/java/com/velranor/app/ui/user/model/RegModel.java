/*
 * Makes three requests for phone verification, each returning raw response text through ICallBack,
 * with true for a reply and false, carrying the error text, for a failure. getRegResult and
 * getCodeResult take their endpoint from the caller's map under checkCodeUrl and getCodeUrl.
 * sendCodeResult instead builds a query string on SHOW_CHECK_CODE_URL and adds no parameters.
 */
package com.velranor.app.ui.user.model;

import android.content.Context;
import android.net.Uri;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.model.iml.IRegModel;
import com.velranor.app.utils.Constants;

import java.util.Map;

public class RegModel implements IRegModel {
    /** The SMS-code page of the registration server (a setting, by default under Constants.HTTP_URL). */
    public static String SHOW_CHECK_CODE_URL = Constants.HTTP_URL + "AppUserRegisterAction/showCheckCode.do?";



    @Override
    public void getRegResult(final Context mContext, final Map<String, String> map, final ICallBack<String> iCallBack) {
        Http http = Http.getInstance();
        // The instance is fetched first here, but parameters are still cleared before any are
        // added.
        Http.ClearParams();
        http.addParams("phoneNumber", map.get("phoneNumber"));
        http.addParams("checkCode", map.get("checkCode"));
        // The map supplies the URL, so a map without checkCodeUrl leaves url null.
        String url = map.get("checkCodeUrl");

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

    @Override
    public void getCodeResult(final Context mContext, final Map<String, String> map, final ICallBack<String> iCallBack) {
        Http http = Http.getInstance();
        Http.ClearParams();
        http.addParams("phoneNumber", map.get("phoneNumber"));
        // As above, the endpoint comes from the map, here under getCodeUrl.
        String url = map.get("getCodeUrl");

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

    @Override
    public void sendCodeResult(final Context mContext, Map<String, String> map, final ICallBack<String> iCallBack) {
        Http http = Http.getInstance();
        // Parameters are cleared and none are added, since every value travels in the URL itself.
        Http.ClearParams();
        // Values are percent-encoded, so a phone number "+86 1" becomes "%2B86%201". Uri.encode
        // returns null for a null value, so a missing key appears as the text "null".
        String url = SHOW_CHECK_CODE_URL +
                "phoneNumber=" + Uri.encode(map.get("phoneNumber")) + "&flag=" + Uri.encode(map.get("flag"));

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
