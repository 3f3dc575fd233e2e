/*
 * Requests the hot activity list and passes the raw result, or the error text, to the callback
 * along with a success flag.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.IHotImageModle;
import com.velranor.app.utils.Constants;

public class HotImageModle implements IHotImageModle {

    @Override
    public void getHotImageData(Context mContext, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "activity/HotActivity/search.json";
        Http http_hot = new Http();
        // ClearParams is called on the class, not the instance, so request parameters are shared
        // state. It is cleared here so that parameters from an earlier request are not sent along
        // with this one.
        Http.ClearParams();
        http_hot.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }

            // The error string is passed on with false, so callers can tell it apart from a
            // response body.
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }
        }, mContext, false);


    }
}
