/*
 * Contract for the today screen's weather and oil price. The presenter takes a city ID or name and
 * asks the model, which answers asynchronously through an ICallBack carrying a raw string and a
 * success flag. The presenter then pushes parsed objects to the view.
 */
package com.velranor.app.ui.today.contract;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.WeatherInfo;
import com.velranor.kotlin.model.ToDayOilPriceBean;

public interface TodayContract {
    interface View {
        void setWeatherData(WeatherInfo weatherData);
        void setToDayOilPrice(ToDayOilPriceBean bean);
    }
    interface Presenter {
        void setWeatherData(String cityId);
        void setOilPrice(String city);
    }
    interface Model {
        void WeatherActionupdate(Context mContext, String cityId, ICallBack<String> callBack);
        void getOilPriceByProv(Context mContext, String prov, ICallBack<String> callBack);
        void getToDayOilPrice(Context mContext, String prov,ICallBack<String> callBack);
    }
}
