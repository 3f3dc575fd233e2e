/*
 * Loads weather for a city and fuel prices for a province. Weather responses are unwrapped in
 * several steps and parsed with Gson into a WeatherInfo, which reaches the callback only when
 * every step succeeds. Oil price responses and errors are passed through as text.
 */
package com.velranor.app.ui.main.model;

import android.content.Context;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.WeatherInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.IWeatherModel;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherModel implements IWeatherModel {

    /**
     * Both fields are overwritten on each WeatherActionupdate call, so overlapping calls on one
     * instance share them.
     */
    private Http http;
    private WeatherInfo weatherInfo;//天气实体

    /**
     * One Gson instance is reused for every parse.
     */
    private Gson gson = new Gson();

    @Override
    public void WeatherActionupdate(final Context mContext, String cityId, final ICallBack<WeatherInfo> callback) {
        http = new Http();
        Http.ClearParams();
        http.addParams("cityId", cityId);
        String url = Constants.HTTP_URL + "WeatherAction/update.json";
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {

                // The callback fires only on this full path. A failed isSuccess check, an empty
                // array, a status other than ok, or a JSONException ends with no call, and fail is
                // not overridden.
                if (Tools.isSuccess(result)) {
                    String jsonStr = Tools.getJsonStr(result, "WEATHER_JSON");
                    try {
                        // For example, if WEATHER_JSON holds {"HeWeather data service
                        // 3.0":[{"status":"ok",...}]}, this yields a one-element array whose first
                        // object is then checked and parsed.
                        JSONArray jsonArray = new JSONArray(Tools.getJsonStr(jsonStr, "HeWeather data service 3.0"));
                        if (jsonArray.length() > 0) {
                            JSONObject object = jsonArray.getJSONObject(0);
                            String status = object.getString("status");

                            if ("ok".equals(status)) {
                                weatherInfo = gson.fromJson(object.toString(), WeatherInfo.class);
                                callback.onResult(weatherInfo, true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, mContext, false);
    }

    /**
     * callback gets the response with true, or the failure's message with false.
     */
    @Override
    public void getOilPriceByProv(final Context mContext, final String prov, final ICallBack<String> callback) {
        Http http_gas = new Http();
        String url_gas = Constants.HTTP_URL + "oil/action/appOilPrice/getOilPriceByProv.json";
        // Here ClearParams runs after the Http instance is created, but it still runs before prov
        // is added.
        Http.ClearParams();
        http_gas.addParams("prov", prov);
        http_gas.send(url_gas, new Http.MyCallBack() {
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
}
