/*
 * Asks the server how many cars are bound to the logged-in user by sending the user's mobile
 * number to the BingCarNum2User endpoint. The raw reply goes back to the caller's ICallBack, with
 * isOk true and the body on success, or false and the error text on failure.
 */
package com.velranor.Interface.afterregisterintent;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;

public class BindCarNumMode {

    /**
     * 检查是否已经绑定车辆
     * */
    public void getBindCarNum(Context context, final ICallBack<String> callBack) {
        String url = Constants.HTTP_URL + "reg/action/AppCarOwnerAction/BingCarNum2User.json";
        Http http = new Http();
        Http.ClearParams();
        http.addParams("phone", UserManage.getPersonInfo(context).getMobile());
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                callBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                callBack.onResult(result, true);
            }
        }, context, true);
    }
}
