package com.velranor.apppro.window.beans;

/**
 * Asks the car-service tab to open the page with this code, e.g. "10015".
 */
public class GotoServicePageEvent {
    private String code;

    public GotoServicePageEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
