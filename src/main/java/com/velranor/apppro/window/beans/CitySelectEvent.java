/*
 * Carries a city name with an int code, both as public mutable fields.
 */
package com.velranor.apppro.window.beans;

public class CitySelectEvent {
   public int code;
   public String cityName;

}
