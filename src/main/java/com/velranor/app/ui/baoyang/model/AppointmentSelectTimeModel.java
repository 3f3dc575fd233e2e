package com.velranor.app.ui.baoyang.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.baoyang.contract.AppointmentSelectTimeContract;
import com.velranor.app.ui.baoyang.entity.GetMyFreeTimeInfo;
import com.velranor.app.utils.Constants;

/**
 * Loads the two data sets for the time selection screen: the dealer's free slots for a date, and
 * the night-time weekdays. Both follow the same pattern: build the URL, create Http, clear
 * parameters, add parameters and send. The result is passed back as a raw string with a success
 * flag. Both pass false as the last send argument, unlike AppointmentModel.
 */
public class AppointmentSelectTimeModel implements AppointmentSelectTimeContract.Model{
    @Override
    public void getMrFreeTime(Context mContext, GetMyFreeTimeInfo info, final ICallBack<String> iCallBack) {
        final String url = Constants.HTTP_URL
                + "MaintainItems/getMrFreeTime.json";
        Http http = new Http();
        Http.ClearParams();

        // The three fields of GetMyFreeTimeInfo are copied into parameters under the same names.
        http.addParams("dealerId", info.getDealerId());
        http.addParams("selectDate", info.getSelectDate());
        // getAppointType already returns a String, so the prefix changes nothing for a value. A
        // null type is sent as the text "null" rather than left out.
        http.addParams("appointType", "" + info.getAppointType());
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
        }, mContext, false);

    }

    @Override
    public void getNightTimeWeek(Context mContext, String dealerId, final ICallBack<String> iCallBack) {
        final String url = Constants.HTTP_URL
                + "MaintainItems/getNightTimeWeek.json";
        Http http = new Http();
        Http.ClearParams();
        // The value arrives as dealerId but is sent under the key dealerCode, matching the
        // contract's parameter name.
        http.addParams("dealerCode", dealerId);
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
        }, mContext, false);
    }


}
