/*
 * View hooks for the weather data, a last update time in milliseconds, and oil price information.
 */
package com.velranor.app.ui.main.iview;

import com.velranor.app.entity.GasHotInfo;
import com.velranor.app.entity.WeatherInfo;

public interface IWeatherView {

    public void setWeatherData(WeatherInfo weatherInfo);

    public void setLastTime(long time);

    public void setOilPrice(GasHotInfo hotInfo);
}
