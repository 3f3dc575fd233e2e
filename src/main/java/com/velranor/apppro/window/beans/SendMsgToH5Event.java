package com.velranor.apppro.window.beans;

/**
 * A message for the web page, passed to its getQueryParams function.
 */
public class SendMsgToH5Event {
    private String msg;

    public SendMsgToH5Event(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
