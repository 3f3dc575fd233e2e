/*
 * Requests the current user's car list from the server and passes the raw response text, flagged
 * true, to the caller's ICallBack.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.IMyCarModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

import org.xutils.common.util.LogUtil;

public class MyCarModel implements IMyCarModel {


    @Override
    public void getMyCar(final Context mContext, final ICallBack<String> iCallBack) {
        Http http = new Http();
        String url = Constants.HTTP_URL + "AppCarOwnerAction/loadCarinfoList.json";
        // ClearParams is called on the class, not on this instance, and it runs before addParams,
        // so this request's userId is set after any reset.
        Http.ClearParams();
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                // Logs the raw response at error level before passing it on.
                LogUtil.e(result);
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }
}
