/*
 * Opens the weather page through a lazily created singleton that starts WeatherActivity from the
 * caller's Context.
 */
package com.velranor.Interface.weather;

import android.content.Context;
import android.content.Intent;

import com.velranor.Interface.weather.impl.IWeather;
import com.velranor.app.ui.carlife.WeatherActivity;

public class WeatherImpl implements IWeather {

    private static IWeather mWeatherImpl;

    private WeatherImpl() {
    }

    /**
     * Synchronized so that two first calls at the same time cannot create two instances.
     */
    public synchronized static IWeather getInstance() {
        if (mWeatherImpl == null) {
            mWeatherImpl = new WeatherImpl();
        }
        return mWeatherImpl;
    }

    @Override
    public void goWeather(Context context) {
        context.startActivity(new Intent(context, WeatherActivity.class));
    }
}
