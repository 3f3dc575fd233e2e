/*
 * Implements IRepairModel with two server requests, each keyed by the order number and by the user
 * id read from SharedPreferences. Each request builds its parameters on a new Http object and
 * sends them to its own endpoint. It then hands the raw response to the ICallBack, true on
 * success, or the error text with false on failure. Parsing is left to the presenter.
 */
package com.velranor.app.ui.weixiu.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

public class RepairModel implements IRepairModel {
    @Override
    public void getMaintainOrderInfo(Context mContext, final ICallBack<String> iCallBack, String orderNo, String mrDate) {
        Http http = new Http();
        http.addParams("orderNo", orderNo);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        String url = Constants.HTTP_URL + "maintanOrder/MaintainOrderInfoAction/getOrderInfoByNo.json";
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
    public void searchWorkOrderQuestionnaire(Context mContext, String orderNo, final ICallBack<String> iCallBack) {
        Http http = new Http();
        // The clear comes before any parameter is added, so it must stay ahead of the addParams
        // calls.
        Http.ClearParams();
        String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/searchWorkOrderQuestionnaire.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // Appending an empty string turns a null orderNo into the text "null" rather than a null
        // value.
        http.addParams("orderNo", orderNo + "");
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
