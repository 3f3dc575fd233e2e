/*
 * Looks up SSP information by VIN for the search screen. query clears any leftover Http
 * parameters, adds the VIN, chooses the endpoint and turns the response or error into one callback
 * call with a success flag.
 */
package com.velranor.app.ui.sspbaoyang.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.sspbaoyang.model.Iml.ISSPQueryModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;

public class SSPQueryModel implements ISSPQueryModel {

    @Override
    public void query(Context context,String vinNum,final ICallBack<String> callBack) {

        Http http = new Http();
        // This is called before addParams, so the clear cannot remove the vin added on the next
        // line.
        Http.ClearParams();
        http.addParams("vin", vinNum);

        String url;
        //判断是否登录。
        if (UserManage.isLogin(context)){
            //已经登录
            url=Constants.HTTP_URL+"ssp/SspOtherAction/getSspInfoByVin.json";
        }else{
            // This path is the same as in the logged-in branch, so the request is identical
            // whether or not the user is logged in.
            url=Constants.HTTP_URL+"ssp/SspOtherAction/getSspInfoByVin.json";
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
