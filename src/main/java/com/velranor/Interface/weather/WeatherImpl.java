package com.velranor.Interface.weather;

import com.velranor.Interface.weather.impl.IWeather;

/**
 * The one weather entry of the car-life module.
 */
public class WeatherImpl implements IWeather {
    private static WeatherImpl instance;

    private WeatherImpl() {
    }

    public static synchronized IWeather getInstance() {
        if (instance == null) {
            instance = new WeatherImpl();
        }
        return instance;
    }
}
