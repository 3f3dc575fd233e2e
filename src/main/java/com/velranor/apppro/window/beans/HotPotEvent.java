/*
 * Carries four string settings: SSID, password, mode type and Wi-Fi status. Each is null until its
 * setter runs, since there is no constructor that takes them.
 */
package com.velranor.apppro.window.beans;

/**
 * The car's Wi-Fi hotspot settings, passed from the control tab to the hotspot tab.
 */
public class HotPotEvent {
    private String ssid;
    private String password;
    private String modeType;
    /**
     * Status and mode are plain strings, so their allowed values are not checked here.
     */
    private String wifiStatus;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public String getWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(String wifiStatus) {
        this.wifiStatus = wifiStatus;
    }
}
