/*
 * Holds strings for a mobile number, two passwords, a device number and a registration region with
 * its coordinates. No setter checks, trims or compares its value, so any check between password1
 * and password2 is left to callers.
 */
package com.velranor.apppro.window.beans;

/**
 * The form of the register and reset-password screens.
 */
public class SuperEnterUserInfoBean {
    private String mobile;
    private String password1;
    private String password2;
    private String deviceNo;
    private String regRegion;
    /**
     * Longitude and latitude are kept as text with no parsing here; a caller that needs numbers
     * must parse them and handle malformed text.
     */
    private String regLon;
    private String regLat;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword1() {
        return password1;
    }

    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    public String getPassword2() {
        return password2;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getRegRegion() {
        return regRegion;
    }

    public void setRegRegion(String regRegion) {
        this.regRegion = regRegion;
    }

    public String getRegLon() {
        return regLon;
    }

    public void setRegLon(String regLon) {
        this.regLon = regLon;
    }

    public String getRegLat() {
        return regLat;
    }

    public void setRegLat(String regLat) {
        this.regLat = regLat;
    }
}
