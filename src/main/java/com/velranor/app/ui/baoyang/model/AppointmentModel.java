/*
 * Sends the appointment screen's four requests: edit info, detail, appointment messages and
 * cancel. Each method creates an Http, clears the parameters, adds its own, and sends to
 * Constants.HTTP_URL plus a fixed path. The callback maps failure to onResult(errStr, false) and
 * success to onResult(result, true), so callers tell the outcomes apart only by the flag. All four
 * pass true as the last send argument.
 */
package com.velranor.app.ui.baoyang.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.baoyang.contract.AppointmentContract;
import com.velranor.app.utils.Constants;

public class AppointmentModel implements AppointmentContract.Model{

    @Override
    public void toEditAppointForApplyInfo(Context mContext, String applyId,
                                          final ICallBack<String> callBack) {

        Http http = new Http();
        // Each method calls the static ClearParams before any addParams, so only this request's
        // parameters follow it.
        Http.ClearParams();
        final String url = Constants.HTTP_URL
                + "AppCarOwnerAction/toEditAppointForApplyInfo.json";
        http.addParams("applyId", applyId);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void fail(String errStr) {
                // super.fail runs first, then the error text goes to the caller with false.
                // Callers should not parse it as a normal response.
                super.fail(errStr);
                callBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                // The raw response string is passed on unparsed. Parsing is left to the caller.
                callBack.onResult(result, true);
            }
        }, mContext, true);

    }

    @Override
    public void detailApplyInfo(Context mContext, String applyId, final ICallBack<String> callBack) {

        Http http = new Http();
        Http.ClearParams();
        final String url = Constants.HTTP_URL
                + "AppCarOwnerAction/detailApplyInfo.json";
        http.addParams("applyId", applyId);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                callBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                callBack.onResult(result, true);
            }
        }, mContext, true);

    }

    @Override
    public void checkAppointMessage(Context mContext, String queryType, final ICallBack<String> callBack) {

        Http http = new Http();
        Http.ClearParams();
        final String url = Constants.HTTP_URL
                + "MaintainItems/checkAppointMessage.json";
        // The contract's Presenter names this value appointType, but it is sent under the key
        // queryType.
        http.addParams("queryType", queryType);
        http.send(url, new Http.MyCallBack() {

            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                callBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                callBack.onResult(result, true);

            }
        }, mContext, true);

    }

    @Override
    public void cancelAppoint(Context mContext, String applyNum, String dealerCode, final ICallBack<String> callBack) {
        // The URL is built before the Http object here, unlike the other three methods. The order
        // has no effect on the request.
        final String url = Constants.HTTP_URL
                + "MaintainItems/cancelAppoint.json";
        Http http = new Http();
        Http.ClearParams();
        // The applyNum parameter receives what the contract calls applyId.
        http.addParams("applyNum", applyNum);
        http.addParams("dealerCode", dealerCode);

        http.send(url, new Http.MyCallBack() {

            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                callBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                callBack.onResult(result, true);
            }
        }, mContext, true);

    }
}
