/*
 * Connects the weather model to the weather view. Each public method passes a city id to the model
 * with a callback, and that callback sends the outcome to the view. Weather results go straight to
 * the view along with a timestamp. Oil price results are checked first: the first row is parsed
 * with Gson and passed to the view, or the result is logged, or it is shown as an error.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.GasHotInfo;
import com.velranor.app.entity.WeatherInfo;
import com.velranor.app.ui.main.iview.IWeatherView;
import com.velranor.app.ui.main.model.WeatherModel;
import com.velranor.app.ui.main.model.iml.IWeatherModel;
import com.velranor.app.ui.main.presenter.iml.IWeatherPresenter;
import com.velranor.app.utils.Tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.common.util.LogUtil;

public class WeatherPresenter implements IWeatherPresenter {

    private IWeatherView view;
    private Context mContext;
    private IWeatherModel iWeatherModel;
    private Gson gson = new Gson();

    public WeatherPresenter(Context mContext, IWeatherView view) {
        this.view = view;
        this.mContext = mContext;
        iWeatherModel = new WeatherModel();
    }

    @Override
    public void setWeatherData(String cityId) {
        iWeatherModel.WeatherActionupdate(mContext, cityId, new ICallBack<WeatherInfo>() {
            @Override
            public void onResult(WeatherInfo data, boolean isOk) {
                // isOk is not checked here, so the view gets the time of this callback and
                // whatever data the model passed, even on failure.
                view.setLastTime(System.currentTimeMillis());
                view.setWeatherData(data);
            }
        });
    }

    @Override
    public void setOilPrice(String cityId) {
        iWeatherModel.getOilPriceByProv(mContext, cityId, new ICallBack<String>() {
            @Override
            public void onResult(String s, boolean isOk) {
                // There are three outcomes: a failed response goes to showErrMsg, a success
                // without "total" data is only logged, and otherwise the first entry of rows is
                // shown.
                if (Tools.isSuccess(s)) {
                    if (Tools.isThereData(s, "total")) {
                        String rows = Tools.getJsonStr(s, "rows");
                        try {
                            JSONArray jsonArray = new JSONArray(rows);
                            // Only index 0 of rows is used. An empty array makes getJSONObject
                            // throw a JSONException, which the catch below only prints, so the
                            // view is not updated.
                            GasHotInfo gasHotInfo = gson.fromJson(jsonArray.getJSONObject(0).toString(), GasHotInfo.class);
                            // OILDAY is read from the top-level response rather than from the row,
                            // and is stored on the parsed object before the view receives it.
                            gasHotInfo.setNewRshGas(Tools.getJsonStr(s, "OILDAY"));
                            view.setOilPrice(gasHotInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogUtil.e("暂无油价数据");
                    }
                } else {
                    Tools.showErrMsg(mContext, s);
                }
            }
        });
    }
}
