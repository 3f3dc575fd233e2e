/*
 * Request carrying a channelId and five string fields, extending BaseRequest; every accessor reads
 * or writes its field directly with no validation, so unset strings stay null.
 */
package com.quarero.jmc.core.model.entity.request;

public class MqttPushRequest extends BaseRequest {

    /**
     * A primitive long, so it reads 0 when never set and can't be null, unlike the string fields
     * below.
     */
    private long channelId;
    private String thirdUserId;
    /**
     * pushType and deviceType are free strings, with no fixed set of values enforced here.
     */
    private String pushType;
    private String deviceType;
    private String appKey;
    private String applicationId;

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
