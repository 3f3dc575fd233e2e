/*
 * Contract implemented by WeatherPresenter; both methods take a city string and return nothing.
 */
package com.velranor.app.ui.main.presenter.iml;

public interface IWeatherPresenter {
    void setWeatherData(String city);

    void setOilPrice(String city);
}
