/*
 * Sends the device's location to the store search init endpoint and reports back through
 * ICallBack, with the response and true on success or the error text and false on failure.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.ISchoolModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.LocationUtils;

public class SchoolModel implements ISchoolModel {


    @Override
    public void searchInit(final Context mContext, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "StoreManager/searchInit.json";
        http.addParams("userId", "");
        // Latitude and longitude are read from this context's LocationUtils instance just before
        // sending, so the request carries whatever position that instance holds at that moment.
        http.addParams("lat", LocationUtils.getInstance(mContext).getLat());
        http.addParams("lng", LocationUtils.getInstance(mContext).getLng());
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
