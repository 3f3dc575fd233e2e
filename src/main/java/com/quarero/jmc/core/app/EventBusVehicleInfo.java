package com.quarero.jmc.core.app;

/**
 * An EventBus message about the current vehicle: the tag says what changed, the message carries
 * the new value.
 */
public class EventBusVehicleInfo {

    private String tag;
    private String message;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
