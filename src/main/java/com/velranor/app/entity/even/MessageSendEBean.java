/*
 * Serializable message carrying one String code, set in the constructor or through setCode.
 */
package com.velranor.app.entity.even;

import java.io.Serializable;

/**
 * EventBus 消息：code
 */
public class MessageSendEBean implements Serializable {

    private String code;

    /**
     * With no argument, code stays null.
     */
    public MessageSendEBean() {
    }

    public MessageSendEBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
