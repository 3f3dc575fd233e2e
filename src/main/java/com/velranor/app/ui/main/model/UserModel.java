/*
 * Sends the logged-in user's session details to the server for validation. It gathers the stored
 * userId, the user's mobile number, the JPush registration ID, today's short date and the app
 * version. It sends them without a loading display and relays the response with true or the error
 * text with false.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.IUserModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;

/**
 * 首页界面展示获取数据业务
 */

public class UserModel implements IUserModel {

    @Override
    public void validateUserLoginInfo(final Context mContext, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        // deviceId is the JPush registration ID, read from the context at call time.
        String deviceId = JPushInterface.getRegistrationID(mContext);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // The mobile number is read through UserManage.getUserInfo for this context, so user info
        // must already be stored before this call.
        http.addParams("phoneNumber", UserManage.getUserInfo(mContext).getMobile());
        http.addParams("deviceId", deviceId);
        http.addParams("deviceType", "1");
        http.addParams("currentDate", VeDate.getStringDateShort());
        http.addParams("appVersion", Tools.getVersion(mContext));
        String url = Constants.HTTP_URL + "AppCarOwnerAction/validateUserLoginInfo.json";
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }
}
