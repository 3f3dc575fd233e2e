/*
 * Loads the user's car and repair data for the stored userId. The two-argument form delegates to
 * the three-argument one, which lets the caller choose whether Http shows loading. The result
 * reaches ICallBack as text with true, or as error text with false.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.IUserCarDataModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

public class UserCarDataModel implements IUserCarDataModel {
    @Override
    public void loadUserData(final Context mContext, final ICallBack iCallBack) {
        // The short form never shows loading, because it always passes false.
        loadUserData(mContext, iCallBack, false);
    }

    @Override
    public void loadUserData(final Context mContext, final ICallBack iCallBack, boolean isShowLoading) {
        Http http_car = new Http();
        Http.ClearParams();
        http_car.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http_car.addParams("versionType", "1230");
        String url_car = Constants.HTTP_URL + "AppRepairRecordAction/loadUserData.json";
        http_car.send(url_car, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(final String result) {
                // ICallBack is raw here, so the String is handed over without a check against the
                // callback's generic type.
                iCallBack.onResult(result, true);
            }
        }, mContext, isShowLoading);
    }
}
