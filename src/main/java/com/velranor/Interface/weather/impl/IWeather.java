package com.velranor.Interface.weather.impl;

/**
 * The weather entry of the car-life module, handed out by GalnoVexManage.weather().
 */
public interface IWeather {
}
