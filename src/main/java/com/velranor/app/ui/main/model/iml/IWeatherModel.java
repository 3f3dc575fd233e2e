/*
 * Declares two requests: one keyed by city code yielding a typed WeatherInfo, one keyed by
 * province yielding a raw string.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.WeatherInfo;

public interface IWeatherModel {
    void WeatherActionupdate(Context context, String citycode, ICallBack<WeatherInfo> callBack);

    void getOilPriceByProv(Context context,String province,ICallBack<String> callBack);
}
