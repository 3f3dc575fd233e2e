/*
 * Posts the given latitude, longitude and the stored user token to the dealer-info endpoint. It
 * hands the raw response text, or the failure message, to the caller's ICallBack together with a
 * success flag.
 */
package com.velranor.app.ui.recommendchannel.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;

public class ChannelModel {

    public void getChannelInfo(Context mContext, String lat, String lng, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String path = Constants.HTTP_URL + "OwnerInfo/InfoSet/getSaveDealerInfo.json";
        http.addParams("lat", lat);
        http.addParams("lng", lng);
        http.addParams("accessToken", UserManage.getToken(mContext));
        http.send(path, new Http.MyCallBack() {
            @Override
            public void fail(String strMsg) {
                super.fail(strMsg);
                // On failure the error message fills the data slot and the flag is false, so
                // callers must check the flag before parsing.
                iCallBack.onResult(strMsg, false);
            }

            @Override
            public void callback(String data) {
                iCallBack.onResult(data, true);
            }
        }, mContext, true);
    }
}
