/*
 * Serializable tree of weather data. The top level holds city details, air quality, current
 * conditions, a suggestion block, a list of alerts and a list of daily forecasts, each its own
 * nested static class. Every leaf value, including temperatures, humidity and dates, is a String,
 * so callers parse numbers themselves. Nothing is created by default, so a chain such as
 * getAqi().getCity().getQlty() needs a null check at each level. Underscored names such as
 * daily_forecast and code_d keep that spelling in their accessors.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 天气接口返回的数据：城市、空气质量、实况、生活指数、预警与逐日预报
 */
public class WeatherInfo implements Serializable {

    /**
     * Each top-level part is a separate nested object, and all of them start as null.
     */
    private BasicEntity basic;
    private AqiEntity aqi;
    private NowEntity now;
    private SuggestionEntity suggestion;
    /**
     * Alerts and forecasts are Lists; a missing list stays null, not empty, so check for null
     * before iterating.
     */
    private List<AlarmsEntity> alarms;
    private List<DailyForecastEntity> daily_forecast;

    public BasicEntity getBasic() {
        return basic;
    }

    public void setBasic(BasicEntity basic) {
        this.basic = basic;
    }

    public AqiEntity getAqi() {
        return aqi;
    }

    public void setAqi(AqiEntity aqi) {
        this.aqi = aqi;
    }

    public NowEntity getNow() {
        return now;
    }

    public void setNow(NowEntity now) {
        this.now = now;
    }

    public SuggestionEntity getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(SuggestionEntity suggestion) {
        this.suggestion = suggestion;
    }

    public List<AlarmsEntity> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<AlarmsEntity> alarms) {
        this.alarms = alarms;
    }

    public List<DailyForecastEntity> getDaily_forecast() {
        return daily_forecast;
    }

    public void setDaily_forecast(List<DailyForecastEntity> daily_forecast) {
        this.daily_forecast = daily_forecast;
    }

    /** 城市 */
    public static class BasicEntity implements Serializable {
        private String city;
        /**
         * A String kept next to the city name; this class does not use it.
         */
        private String id;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /** 空气质量 */
    public static class AqiEntity implements Serializable {
        /**
         * Air quality sits one level deeper: AqiEntity holds a CityEntity, which holds the quality
         * text and the PM2.5 value.
         */
        private CityEntity city;

        public CityEntity getCity() {
            return city;
        }

        public void setCity(CityEntity city) {
            this.city = city;
        }
    }

    /** 空气质量等级与 PM2.5 */
    public static class CityEntity implements Serializable {
        private String qlty;
        /**
         * Stored as text, so it must be parsed before any numeric comparison.
         */
        private String pm25;

        public String getQlty() {
            return qlty;
        }

        public void setQlty(String qlty) {
            this.qlty = qlty;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }
    }

    /** 实况 */
    public static class NowEntity implements Serializable {
        /**
         * The current temperature is a plain String here, whereas in DailyForecastEntity tmp is a
         * TmpEntity with max and min.
         */
        private String tmp;

        public String getTmp() {
            return tmp;
        }

        public void setTmp(String tmp) {
            this.tmp = tmp;
        }
    }

    /** 生活指数 */
    public static class SuggestionEntity implements Serializable {
        /**
         * Only the cw block is modelled; it holds the brf and txt Strings of CwEntity.
         */
        private CwEntity cw;

        public CwEntity getCw() {
            return cw;
        }

        public void setCw(CwEntity cw) {
            this.cw = cw;
        }
    }

    /** 洗车指数：简介与说明 */
    public static class CwEntity implements Serializable {
        private String brf;
        private String txt;

        public String getBrf() {
            return brf;
        }

        public void setBrf(String brf) {
            this.brf = brf;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }

    /** 预警 */
    public static class AlarmsEntity implements Serializable {
        /**
         * Each alert keeps only its type String.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /** 一天的预报 */
    public static class DailyForecastEntity implements Serializable {
        /**
         * Holds one day's date and humidity as Strings, and the condition, temperature range and
         * wind as nested objects, each of which may be null.
         */
        private String date;
        private String hum;
        private CondEntity cond;
        private TmpEntity tmp;
        private WindEntity wind;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHum() {
            return hum;
        }

        public void setHum(String hum) {
            this.hum = hum;
        }

        public CondEntity getCond() {
            return cond;
        }

        public void setCond(CondEntity cond) {
            this.cond = cond;
        }

        public TmpEntity getTmp() {
            return tmp;
        }

        public void setTmp(TmpEntity tmp) {
            this.tmp = tmp;
        }

        public WindEntity getWind() {
            return wind;
        }

        public void setWind(WindEntity wind) {
            this.wind = wind;
        }
    }

    /** 天气状况：白天代码、白天与夜间的描述 */
    public static class CondEntity implements Serializable {
        /**
         * Only the daytime code is kept; night has a description but no code field.
         */
        private String code_d;
        private String txt_d;
        private String txt_n;

        public String getCode_d() {
            return code_d;
        }

        public void setCode_d(String code_d) {
            this.code_d = code_d;
        }

        public String getTxt_d() {
            return txt_d;
        }

        public void setTxt_d(String txt_d) {
            this.txt_d = txt_d;
        }

        public String getTxt_n() {
            return txt_n;
        }

        public void setTxt_n(String txt_n) {
            this.txt_n = txt_n;
        }
    }

    /** 最高与最低温度 */
    public static class TmpEntity implements Serializable {
        /**
         * max and min are Strings, so a pair such as "25" and "18" must be parsed before any
         * arithmetic.
         */
        private String max;
        private String min;

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }
    }

    /** 风向与风力 */
    public static class WindEntity implements Serializable {
        private String dir;
        /**
         * Kept as the given String, with no conversion.
         */
        private String sc;

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getSc() {
            return sc;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }
    }

}
