/*
 * Looks up EW information by VIN. query sends the VIN to one endpoint and reports either the raw
 * reply or the error text through the callback, with a success flag.
 */
package com.velranor.app.ui.sspbaoyang.model.Iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;

public class EwQueryModel implements IEwQueryModel {

    @Override
    public void query(Context context,String vinNum,final ICallBack<String> callBack) {

        Http http = new Http();
        // This runs before addParams, so leftover parameters are cleared but the vin added next is
        // kept.
        Http.ClearParams();
        http.addParams("vin", vinNum);

        String url;
        // Both branches build the same path, so login state does not change which endpoint is
        // used.
        if (UserManage.isLogin(context)){
            url=Constants.HTTP_URL+"ew/EwOtherAction/getEwInfoByVin.json";
        }else{
            url=Constants.HTTP_URL+"ew/EwOtherAction/getEwInfoByVin.json";
        }
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                callBack.onResult(errStr,false);
            }

            @Override
            public void callback(String result) {
                callBack.onResult(result,true);

            }
        }, context, true);
    }
}
