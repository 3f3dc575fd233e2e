/*
 * Loads car maintenance records for the stored user id. Both methods call the same endpoint, and
 * the second also filters by business type. Each passes only successful raw responses to the
 * callback.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.ImaintainModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

public class MaintainModel implements ImaintainModel {

    @Override
    public void getCarsInfo(Context mContext, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "AppCarOwnerAction/loadCarMaintaininfoList.json";
        Http http = new Http();
        // The shared static parameters are cleared first, so values from another request do not
        // get mixed into this one.
        Http.ClearParams();
        // The user id comes from shared preferences and is sent as stored, with no check for a
        // missing value.
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }

    /**
     * Same as getCarsInfo except for the extra bizType parameter.
     */
    @Override
    public void getQuSongCarsInfo(Context mContext, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "AppCarOwnerAction/loadCarMaintaininfoList.json";
        Http http = new Http();
        Http.ClearParams();
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("bizType", "1"); //1. 取送车
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }

}
