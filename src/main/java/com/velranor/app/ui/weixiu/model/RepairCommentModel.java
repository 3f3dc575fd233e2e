/*
 * Fetches the evaluation questions for the repair comment screen from the server. It passes the
 * raw response text to the caller's ICallBack, flagged true on success, or the error text flagged
 * false on failure.
 */
package com.velranor.app.ui.weixiu.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;

public class RepairCommentModel {

    public void getQuestionDatas(Context mContext, String orderNo, final ICallBack<String> iCallBack) {
        Http http = new Http();
        String url = Constants.HTTP_URL + "AppRepairRecordAction/getAllEvaluateQuestion.json";
        Http.ClearParams();
        // orderNo may be null, because RepairCommentPresenter passes it only in read-only mode.
        http.addParams("orderNo", orderNo);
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
