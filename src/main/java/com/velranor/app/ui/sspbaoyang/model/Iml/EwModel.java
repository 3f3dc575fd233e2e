/*
 * Wraps three EW backend calls. Each method builds its own Http, adds its one parameter if it has
 * one, sends to a fixed path under Constants.HTTP_URL and hands the outcome to the caller's
 * ICallBack. On success the callback gets the raw response body with true. On failure it gets the
 * error text with false, so callers must check the flag before parsing the string as JSON. Nothing
 * is kept between calls.
 */
package com.velranor.app.ui.sspbaoyang.model.Iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;

public class EwModel implements IEwModel {
    @Override
    public void SSPCarInfo(Context mContext, final ICallBack<String> iCallBack) {

        Http http = new Http();
        String url = Constants.HTTP_URL + "ew/EwAction/getCarEwInfo.json";
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }

            @Override
            public void fail(String errStr) {
                iCallBack.onResult(errStr, false);
            }
        }, mContext, true);
    }

    //查询维修历史
    @Override
    public void queryRepairHistory(String mrCode, Context mContext, final ICallBack<String> iCallBack) {
        // mrCode is the only parameter added, and the reply is returned without parsing.
        Http http = new Http();
        String url = Constants.HTTP_URL + "AppRepairRecordAction/queryRepairHistory.json";
        http.addParams("mrCode", mrCode);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }

            @Override
            public void fail(String errStr) {
                iCallBack.onResult(errStr, false);
            }
        }, mContext, true);
    }

    //查询EW信息
    @Override
    public void getSSPInfo(String vin, Context mContext, final ICallBack<String> iCallBack) {
        // The VIN goes out as the vin parameter. Parsing the returned EW data is left to the
        // caller.
        Http http = new Http();
        String url = Constants.HTTP_URL + "ew/EwAction/getEwInfo.json";
        http.addParams("vin", vin);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }

            @Override
            public void fail(String errStr) {
                iCallBack.onResult(errStr, false);
            }
        }, mContext, true);
    }
}
