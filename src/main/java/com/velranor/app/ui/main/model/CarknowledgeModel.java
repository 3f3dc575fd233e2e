/*
 * Fetches the top knowledge entries for one catalog with a single HTTP request. It hands the raw
 * response string to the callback.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.ICarknowledgeModel;
import com.velranor.app.utils.Constants;

public class CarknowledgeModel implements ICarknowledgeModel {

    @Override
    public void getKnowLedgesTopN(Context mContext, String catalogId, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "kl/loreLibrary/getKnowLedgesTopN.json";
        Http http = new Http();
        // The topn parameter is always sent with the fixed value "2"; only catalogId varies.
        http.addParams("topn", "2");
        http.addParams("catalogId", catalogId);
        // Only success is forwarded. No fail override appears here, so failures are left to the
        // default handling in Http.MyCallBack.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }
}
