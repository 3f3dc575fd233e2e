/*
 * Serializable leaf item of a material list: a description, a status and an id, all strings, with
 * setters, getters and a toString that prints the three values in quotes.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class MaterialListEntity implements Serializable {
    /**
     * thingDesc : 更换
     * thingStatus : 确认
     * thingId : 12WWERTYG
     */

    private String thingDesc;
    private String thingStatus;
    private String thingId;

    public void setThingDesc(String thingDesc) {
        this.thingDesc = thingDesc;
    }

    public void setThingStatus(String thingStatus) {
        this.thingStatus = thingStatus;
    }

    public void setThingId(String thingId) {
        this.thingId = thingId;
    }

    public String getThingDesc() {
        return thingDesc;
    }

    public String getThingStatus() {
        return thingStatus;
    }

    public String getThingId() {
        return thingId;
    }

    /**
     * Wraps each value in single quotes, so a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "MaterialListEntity{" +
                "thingDesc='" + thingDesc + '\'' +
                ", thingStatus='" + thingStatus + '\'' +
                ", thingId='" + thingId + '\'' +
                '}';
    }
}
