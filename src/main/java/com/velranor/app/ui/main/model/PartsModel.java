/*
 * Fetches the parts list for the stored userId and passes the unparsed response to the caller's
 * ICallBack with true.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.IPartsModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;

public class PartsModel implements IPartsModel {
    @Override
    public void partsInfo(final Context mContext, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "rpq/PartsApp/partsInfo.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // Paging is fixed at page number 0 and page size 10, and no argument lets a caller ask for
        // another page.
        http.addParams("pageNo", "0");
        http.addParams("pageSize", "10");
        // There is no fail override, so only responses that reach callback are reported.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }
}
