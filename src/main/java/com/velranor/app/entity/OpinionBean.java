/*
 * Serializable holder for one feedback entry: an ID, the content, a date string and an int status,
 * each with a plain getter and setter.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 意见反馈记录（接口返回）
 */
public class OpinionBean implements Serializable {

    /**
     * The upper-case field names are also used in the accessor names, as in getFEEDBACK_DATE.
     */
    private String ID;
    private String CONTENT;
    /**
     * The date is kept as the given string, with no parsing.
     */
    private String FEEDBACK_DATE;
    /**
     * The only numeric field; it defaults to 0 when not set, and callers interpret its values.
     */
    private int BACK_STATUS;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getFEEDBACK_DATE() {
        return FEEDBACK_DATE;
    }

    public void setFEEDBACK_DATE(String FEEDBACK_DATE) {
        this.FEEDBACK_DATE = FEEDBACK_DATE;
    }

    public int getBACK_STATUS() {
        return BACK_STATUS;
    }

    public void setBACK_STATUS(int BACK_STATUS) {
        this.BACK_STATUS = BACK_STATUS;
    }

}
