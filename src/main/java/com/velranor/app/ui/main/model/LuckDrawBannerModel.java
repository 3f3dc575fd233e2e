/*
 * Makes two lucky draw requests, one for the banner and one for a page of draw info. Each success
 * passes the raw response string to the callback with true.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.ILuckDrawModel;
import com.velranor.app.utils.Constants;

public class LuckDrawBannerModel implements ILuckDrawModel {
    @Override
    public void getLuckDrawBanner(Context mContext, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "luckDraw/LuckDrawBanner/getBanner.json";
        Http http = new Http();
        // No parameters are added before sending the banner request.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }

    /**
     * pageSize and pageNo are strings and are sent exactly as given, with no check on their range
     * or format.
     */
    @Override
    public void getLuckDrawInfo(Context mContext, String pageSize, String pageNo, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "luckDraw/LuckDraw/getLuckDrawInfo.json";
        Http http = new Http();
        http.addParams("pageSize", pageSize);
        http.addParams("pageNo", pageNo);
        // No fail override appears here, so on failure iCallBack may never be called; callers
        // should not wait on it.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }
}
