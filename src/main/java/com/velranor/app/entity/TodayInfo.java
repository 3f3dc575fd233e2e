/*
 * Groups a WeatherInfo, a GasHotInfo and a long lastTime in one Serializable holder; lastTime
 * reads 0 until set.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class TodayInfo implements Serializable {

	/**
	 * Serializing a TodayInfo with this field or gasHotInfo non-null needs their classes to be
	 * Serializable, or ObjectOutputStream throws NotSerializableException.
	 */
	private WeatherInfo weatherData;
	private GasHotInfo gasHotInfo;
	private long lastTime;

	public WeatherInfo getWeatherData() {
		return weatherData;
	}

	public void setWeatherData(WeatherInfo weatherData) {
		this.weatherData = weatherData;
	}

	public GasHotInfo getGasHotInfo() {
		return gasHotInfo;
	}

	public void setGasHotInfo(GasHotInfo gasHotInfo) {
		this.gasHotInfo = gasHotInfo;
	}

	public long getLastTime() {
		return lastTime;
	}

	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}

}
