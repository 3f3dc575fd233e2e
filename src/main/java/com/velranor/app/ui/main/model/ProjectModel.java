/*
 * Fetches the project list for the stored userId as one fixed request for page 0 with size 10, and
 * passes the raw response to the ICallBack with true.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.IProjectModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

/**
 * 首页工程车请求业务实现
 */

public class ProjectModel implements IProjectModel {
    @Override
    public void projectInfo(final Context mContext, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "rpq/PartsApp/projectInfo.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("pageNo", "0");
        http.addParams("pageSize", "10");
        // Only responses that reach callback are reported because fail is not overridden, and true
        // fills the flag position that UserCarDataModel fills from isShowLoading.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }
}
