package com.velranor.Interface.weather.impl;

import android.content.Context;

/**
 * Entry point for opening the weather page.
 */
public interface IWeather {

    void goWeather(Context context);
}
