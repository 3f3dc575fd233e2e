/*
 * Three strings with plain getters and setters: busiType, title and message. None is given a
 * default, so each is null until set, and nothing checks busiType against known values.
 */
package com.velranor.apppro.window.beans;

/**
 * The extras of a push message.
 */
public class ExtrasBean {
    private String busiType;
    private String title;
    private String message;

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
