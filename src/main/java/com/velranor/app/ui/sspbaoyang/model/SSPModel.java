/*
 * Wraps three SSP backend calls. Each method creates a new Http, adds at most one parameter, sends
 * to a path under Constants.HTTP_URL and forwards the result to the caller's ICallBack. A success
 * gives the response body with true. A failure gives the error text with false, so the flag
 * decides whether the string is JSON or a message. Repair history uses the same path as the EW
 * model, so both presenters get the same data for a given mrCode.
 */
package com.velranor.app.ui.sspbaoyang.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.sspbaoyang.model.Iml.ISSPModel;
import com.velranor.app.utils.Constants;

public class SSPModel implements ISSPModel {
    @Override
    public void SSPCarInfo(Context mContext, final ICallBack<String> iCallBack) {

        Http http = new Http();
        String url = Constants.HTTP_URL + "ssp/SspAction/getCarSspInfo.json";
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
        // The repair order code goes out as mrCode, and the JSON reply is passed back unparsed.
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

    //查询SSP
    @Override
    public void getSSPInfo(String vin, Context mContext, final ICallBack<String> iCallBack) {
        // The VIN is the only parameter. The presenter parses the carinfo array from the reply.
        Http http = new Http();
        String url = Constants.HTTP_URL + "ssp/SspAction/getSspInfo.json";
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
