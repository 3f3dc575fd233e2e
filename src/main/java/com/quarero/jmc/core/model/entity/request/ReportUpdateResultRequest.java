/*
 * Request reporting one update outcome as five strings, extending BaseRequest; accessors pass each
 * value through unchanged, and unset fields stay null.
 */
package com.quarero.jmc.core.model.entity.request;

public class ReportUpdateResultRequest extends BaseRequest {

    private String appId;
    /**
     * Versions are kept as text, so any ordering between versionFrom and versionTo is the caller's
     * to work out; compared as strings, "10" sorts before "9".
     */
    private String versionFrom;
    private String versionTo;
    private String status;
    private String deviceId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersionFrom() {
        return versionFrom;
    }

    public void setVersionFrom(String versionFrom) {
        this.versionFrom = versionFrom;
    }

    public String getVersionTo() {
        return versionTo;
    }

    public void setVersionTo(String versionTo) {
        this.versionTo = versionTo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
