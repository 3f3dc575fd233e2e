/*
 * Carries a tag string with an optional message and integer position. The TAG_ constants hold tag
 * values, each equal to its constant name minus the TAG_ prefix.
 */
package com.quarero.jmc.core.app;

public class EventBusTag {

    public static final String TAG_SET_NICKNAME = "SET_NICKNAME";
    public static final String TAG_OPEN_FINGER_PRINT = "OPEN_FINGER_PRINT";
    //对应的车更改了
    public static final String TAG_CHANGE_VEHICLE = "CHANGE_VEHICLE";
    public static final String TAG_CHANGE_VEHICLE_ENGINE = "CHANGE_VEHICLE_ENGINE";
    public static final String TAG_MESSAGE_UNREAD_COUNT = "MESSAGE_UNREAD_COUNT";
    /**
     * 电子围栏
     */
    public static final String TAG_EFENCE = "EFENCE";

    public static final String TAG_EFENCE_DELETE = "EFENCE_DELETE";
    public static final String TAG_CHANGE_ADDRESS = "CHANGE_ADDRESS";

    public static final String TAG_CHANGE_AIR = "CHANGE_AIR";
    public static final String TAG_CHANGE_SCORE = "CHANGE_SCORE";

    private String tag;
    private String message;
    /**
     * position stays 0 and message stays null when a constructor without them is used. The
     * no-argument constructor also leaves tag null.
     */
    private int position;

    public EventBusTag() {

    }

    public EventBusTag(String tag) {
        this.tag = tag;
    }

    public EventBusTag(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    /**
     * Arguments arrive as tag, position, message, unlike the two-argument form where message
     * follows tag directly, so callers must keep this order.
     */
    public EventBusTag(String tag, int position, String message) {
        this.tag = tag;
        this.message = message;
        this.position = position;
    }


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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
