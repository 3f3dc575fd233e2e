/*
 * Builds and sends the two parts requests: the paged parts listing for the stored user, and the
 * paged part search by code or name and car code. Each passes the raw response text, or the error
 * text, to the caller's ICallBack with a success flag. Both requests ask for pages of 10 rows.
 */
package com.velranor.app.ui.serve.parts.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.serve.parts.contract.PartsContract;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

import java.util.Map;

public class PartsModelImpl implements PartsContract.Model {


    @Override
    public void searchPart(Context mContext, Map<String, String> mapParams, String pageNo, ICallBack<String> iCallBack) {

        Http http=new Http();
        // The static ClearParams runs before this request's addParams calls, so whatever it clears
        // cannot remove the parameters added here.
        Http.ClearParams();
        //拼接url
        String url=Constants.HTTP_URL + "rpq/PartsApp/searchPart.json";
        http.addParams("pageSize","10");
        http.addParams("pageNo",pageNo);
        // A key missing from mapParams gives a null value here, since Map.get returns null for an
        // absent key.
        http.addParams("partCodeOrName",mapParams.get("partCodeOrName"));
        http.addParams("carCode",mapParams.get("carCode"));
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
    public void partsInfo(Context mContext, String pageNo, ICallBack<String> iCallBack) {

        Http http=new Http();
        Http.ClearParams();
        //拼接url
        String url=Constants.HTTP_URL + "rpq/PartsApp/partsInfo.json";
        // The user id comes from SharedPreferencesUtils under the key userId, not from the caller.
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
        http.addParams("pageNo", pageNo);
        http.addParams("pageSize", "10");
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
