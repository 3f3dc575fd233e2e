/*
 * Pairs an int code with its display name; the only constructor sets both, setters can change them
 * later, and unlike the other beans here it is not Serializable.
 */
package com.velranor.app.entity;

public class RescueType {
    private int CODE_ID;
    private String CODE_NAME;

    public RescueType(int CODE_ID, String CODE_NAME) {
        this.CODE_ID = CODE_ID;
        this.CODE_NAME = CODE_NAME;
    }

    public int getCODE_ID() {
        return CODE_ID;
    }

    public void setCODE_ID(int CODE_ID) {
        this.CODE_ID = CODE_ID;
    }

    public String getCODE_NAME() {
        return CODE_NAME;
    }

    public void setCODE_NAME(String CODE_NAME) {
        this.CODE_NAME = CODE_NAME;
    }
}
