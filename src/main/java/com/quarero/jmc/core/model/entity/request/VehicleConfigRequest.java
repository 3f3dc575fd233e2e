/*
 * Carries vehicle configuration values for one vin, an engine time and wifi settings, as a request
 * bean built on BaseRequest with plain accessors.
 */
package com.quarero.jmc.core.model.entity.request;

public class VehicleConfigRequest extends BaseRequest {
    private String vin;
    /**
     * engineTime is a boxed Integer, so a null value stays distinct from 0, which an int field
     * could not represent. Unboxing a null value throws NullPointerException.
     */
    private Integer engineTime;

    private String ssid;
    private String wifiPwd;
    private String wifiStatus;
    /**
     * wifiStatus and pwdEnCodeType are free-form strings, and nothing here validates their values.
     */
    private String pwdEnCodeType;


    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Integer getEngineTime() {
        return engineTime;
    }

    public void setEngineTime(Integer engineTime) {
        this.engineTime = engineTime;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public String getWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(String wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    public String getPwdEnCodeType() {
        return pwdEnCodeType;
    }

    public void setPwdEnCodeType(String pwdEnCodeType) {
        this.pwdEnCodeType = pwdEnCodeType;
    }
}
