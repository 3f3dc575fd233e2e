/*
 * Serializable message holding two Strings, msg and msg2, made either empty and filled with
 * setters, or with both values at once.
 */
package com.velranor.app.entity.even;

import java.io.Serializable;

/**
 * EventBus 消息：定位信息
 */
public class LocationInfo implements Serializable {

    private String msg;
    private String msg2;

    /**
     * Both strings stay null until the setters are called.
     */
    public LocationInfo() {
    }

    /**
     * msg is the city, msg2 the province.
     */
    public LocationInfo(String msg, String msg2) {
        this.msg = msg;
        this.msg2 = msg2;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

}
