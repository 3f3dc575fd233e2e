/*
 * Fetches the car info list from a fixed path under Constants.HTTP_URL and hands the raw string
 * result to the caller's ICallBack.
 */
package com.velranor.app.ui.add_cars.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;

/**
 *  添加车辆页面 model
 */
public class AddCarModel {

    public void   getCarList(Context mContext, final ICallBack<String> iCallBack)
    {
        String url= Constants.HTTP_URL+"AppCarOwnerAction/loadCarinfoList.json";
        Http http=new Http();
        Http.ClearParams();
        // Both outcomes reach the same onResult, so the caller can tell them apart only by the
        // flag: true with the response body, false with the error text.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result,true);
            }

            @Override
            public void fail(String errStr) {
                iCallBack.onResult(errStr,false);
            }
        },mContext,true);
    }

}
