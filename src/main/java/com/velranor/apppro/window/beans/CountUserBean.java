/*
 * Holds the values sent for one start-up count: device code, app version, platform type, region,
 * longitude, latitude and mobile number, all as strings. Four constructors take the device code
 * and version plus different optional groups. Anything a constructor does not take stays null
 * until its setter runs.
 */
package com.velranor.apppro.window.beans;

/**
 * The device and place reported to the start-up count; sysType names the platform.
 */
public class CountUserBean {
    private String deviceCode;
    private String appVersion;
    /**
     * Set at field initialisation, so every constructor leaves it as "android" unless setSysType
     * is called later.
     */
    private String sysType = "android";
    private String region;
    /**
     * Longitude and latitude are kept as text, not numbers, and no constructor or setter parses or
     * range-checks them.
     */
    private String lon;
    private String lat;
    private String mobile;

    public CountUserBean(String deviceCode, String appVersion) {
        this.deviceCode = deviceCode;
        this.appVersion = appVersion;
    }

    /**
     * With this constructor the location fields stay null; for example, new CountUserBean(code,
     * version, phone) leaves region, lon and lat unset.
     */
    public CountUserBean(String deviceCode, String appVersion, String mobile) {
        this.deviceCode = deviceCode;
        this.appVersion = appVersion;
        this.mobile = mobile;
    }

    public CountUserBean(String deviceCode, String appVersion, String region, String lon, String lat) {
        this.deviceCode = deviceCode;
        this.appVersion = appVersion;
        this.region = region;
        this.lon = lon;
        this.lat = lat;
    }

    public CountUserBean(String deviceCode, String appVersion, String region, String lon, String lat, String mobile) {
        this.deviceCode = deviceCode;
        this.appVersion = appVersion;
        this.region = region;
        this.lon = lon;
        this.lat = lat;
        this.mobile = mobile;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSysType() {
        return sysType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
