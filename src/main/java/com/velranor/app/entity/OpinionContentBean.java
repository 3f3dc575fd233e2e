/*
 * Serializable record of one feedback entry: the user name, the feedback text and its time, and
 * the reply text and its time. All five are strings with direct accessors, so an entry never given
 * a reply keeps the reply fields null.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 反馈意见内容bean
 */

public class OpinionContentBean implements Serializable{

    private String USER_NAME;
    private String CONTENT;//反馈内容
    private String REPLY_CONTENT; //回复内容
    /**
     * Times are stored as text and are not parsed or compared here.
     */
    private String FEEDBACK_DATE;//反馈时间
    private String REPLAY_TIME;//回复时间

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }

    public String getFEEDBACK_DATE() {
        return FEEDBACK_DATE;
    }

    public void setFEEDBACK_DATE(String FEEDBACK_DATE) {
        this.FEEDBACK_DATE = FEEDBACK_DATE;
    }

    public String getREPLAY_TIME() {
        return REPLAY_TIME;
    }

    public void setREPLAY_TIME(String REPLAY_TIME) {
        this.REPLAY_TIME = REPLAY_TIME;
    }
}
