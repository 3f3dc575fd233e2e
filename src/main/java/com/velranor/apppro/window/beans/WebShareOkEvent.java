package com.velranor.apppro.window.beans;

/**
 * Posted when a web page's share has succeeded; url is the shared page.
 */
public class WebShareOkEvent {
    private String url;

    public WebShareOkEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
