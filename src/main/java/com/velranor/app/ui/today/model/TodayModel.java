/*
 * Puts three HTTP endpoints behind TodayContract.Model. Each method builds a fresh Http request
 * with its parameters, sends it with the given Context, and reports through the ICallBack either
 * the response body with true or an error string with false. Only the today-price call checks the
 * body before deciding success. The weather and provincial calls pass any received body on as
 * successful.
 */
package com.velranor.app.ui.today.model;

import android.content.Context;
import android.text.TextUtils;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.today.contract.TodayContract;
import com.velranor.app.utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class TodayModel implements TodayContract.Model {
    @Override
    public void WeatherActionupdate(Context mContext, final String cityName, final ICallBack<String> callback) {
        Http http = new Http();
        Http.ClearParams();
        String orderV1Url = Constants.HTTP_URL + "WeatherAction/update.json";
        http.addParams("cityId", cityName);
        http.send(orderV1Url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                // On failure the error string, not a response body, goes back with false.
                super.fail(errStr);
                callback.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                callback.onResult(result, true);
            }
        }, mContext, false);
    }

    @Override
    public void getOilPriceByProv(Context mContext, String prov, final ICallBack<String> callback) {
        Http http_gas = new Http();
        String orderV1Url = Constants.HTTP_URL + "oil/action/appOilPrice/getOilPriceByProv.json";
        // prov must be non-null because endsWith is called on it. One trailing 市, 县, 区 or 省 is
        // dropped, so "广东省" is sent as "广东", while a name without one of those endings is sent
        // unchanged.
        http_gas.addParams("prov", prov.endsWith("市") || prov.endsWith("县") || prov.endsWith("区") || prov.endsWith("省")
                ? prov.substring(0, prov.length() - 1) : prov);
        http_gas.send(orderV1Url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                callback.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                callback.onResult(result, true);
            }
        }, mContext, false);
    }

    @Override
    public void getToDayOilPrice(Context mContext, String prov, final ICallBack<String> callback) {
        Http http_gas = new Http();
        String tmHttpUrl = Constants.TM_HTTP_URL + "/api/sp/service/oilPrice/queryOilPrice";
        // Same one-character suffix trim as the provincial query, but sent here under the city
        // parameter.
        http_gas.addParams("city", prov.endsWith("市") || prov.endsWith("县") || prov.endsWith("区") || prov.endsWith("省")
                ? prov.substring(0, prov.length() - 1) : prov);
        http_gas.addParams("appKey", "YOUR_APP_KEY");
        http_gas.addParams("secretKey", "YOUR_SECRET_KEY");
        http_gas.addParams("customerId", "YOUR_CUSTOMER_ID");
        http_gas.addParams("imei", "NNNNNNNNNNNNNNN");
        http_gas.sendGET(tmHttpUrl, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                callback.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                // Success needs a status field equal to SUCCEED. Any other status, a missing
                // status (getString throws JSONException) or unparseable JSON reports the raw body
                // with false, so each response on this path yields exactly one result.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    if (TextUtils.equals(status, "SUCCEED")) {
                        callback.onResult(result, true);
                    } else {
                        callback.onResult(result, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.e("返回数据解析异常", e);
                    callback.onResult(result, false);
                }
            }
        }, mContext, false);
    }

}
