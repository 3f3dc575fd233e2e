/*
 * Serializable status row: a boxed Integer position, statusNameCn, statusVal, statusCode and id
 * strings, and a normal flag. position can be null, unlike the flag, so code that sorts by it or
 * unboxes it must allow for that; statusVal stays a string here, so any numeric value is left
 * unparsed.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class SnapshotInfo implements Serializable {

    private Integer position;
    private String statusNameCn;
    private String statusVal;
    private String statusCode;
    private boolean normal;
    private String id;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getStatusNameCn() {
        return statusNameCn;
    }

    public void setStatusNameCn(String statusNameCn) {
        this.statusNameCn = statusNameCn;
    }

    public String getStatusVal() {
        return statusVal;
    }

    public void setStatusVal(String statusVal) {
        this.statusVal = statusVal;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
