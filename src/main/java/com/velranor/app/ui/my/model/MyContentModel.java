/*
 * Sends two car-owner profile updates to the server and hands each outcome to an ICallBack as a
 * string plus a success flag. The date update goes through the Http helper with userId and one
 * date field. The photo upload builds its own xUtils multipart POST with userId, the file and,
 * when present, the access token. Both paths pass the raw response body with true, or the error
 * text with false, leaving parsing to the caller.
 */
package com.velranor.app.ui.my.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.my.model.iml.IMyContentModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class MyContentModel implements IMyContentModel {
    @Override
    public void updateCarOwnerInfoResult(Context mContext, Map<String, String> map, String type, final ICallBack<String> iCallBack) {
        Http http = Http.getInstance();
        // Clearing first keeps parameters added by an earlier request on this instance out of this
        // one.
        http.ClearParams();
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // Type "1" sends selDate as birthday; any other type, null included, sends it as
        // driverExpired.
        if ("1".equals(type)) {
            http.addParams("birthday", map.get("selDate"));
        } else {
            http.addParams("driverExpired", map.get("selDate"));
        }
        String url = Constants.HTTP_URL + "setCarOwnerInfo/SetCarOwnerInfo/updateCarOwnerInfo.json";
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                // The base handling runs before the caller learns of the failure.
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }

    @Override
    public void UploadFile2Result(Context mContext, Map<String, String> map, final ICallBack<String> iCallBack) {
        String url = Constants.HTTP_URL + "setCarOwnerInfo/SetCarOwnerInfo/setCarOwnerPhoto.json";
        // A missing "path" entry makes new File(null) throw NullPointerException before any
        // request is sent.
        File file = new File(map.get("path"));
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        String sp_accessToken = UserManage.getToken(mContext);
        params.addBodyParameter("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        params.addBodyParameter("photo", file);
        // The token is added only when it is non-null and non-empty, so signed-out uploads go
        // without it.
        if (sp_accessToken != null && !"".equals(sp_accessToken)) {
            params.addBodyParameter("accessToken", sp_accessToken);
        }
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                LogUtil.e("" + result);
                iCallBack.onResult(result, true);
            }

            @Override
            public void onFailure(HttpException e, String errStr) {
                iCallBack.onResult(errStr, false);
            }
        });
    }
}
