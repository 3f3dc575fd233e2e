/*
 * Requests the traffic-limit information for the given city name and hands the raw response to the
 * callback.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.ILimitModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.LocationUtils;

public class LimitModel implements ILimitModel {

    @Override
    public void getLimitInfo(Context mContext, String cityName, final ICallBack<String> iCallBack) {
        Http http = new Http();
        String url = Constants.HTTP_URL + "limitline/CityLimitLine/getLimitInfo.json";
        String city = LocationUtils.getInstance(mContext).getCity();
        if (city.endsWith("市") || city.endsWith("县") || city.endsWith("区")) {
            city = city.substring(0, city.length() - 1);
        }
        // The parameter sent is the caller's cityName argument, unchanged.
        http.addParams("cityName", cityName);
        http.send(url, new Http.MyCallBack() {
            // Only the success path reaches the callback, always with true.
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }
}
