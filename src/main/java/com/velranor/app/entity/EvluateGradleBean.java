/*
 * One answer option of a question: ANSWER_NAME text and an int ANSWER_VALUE that reads 0 until
 * set. EvluateInfoBean holds a list of these.
 */
package com.velranor.app.entity;

public class EvluateGradleBean {

    /**
     * ANSWER_NAME : string
     * ANSWER_VALUE : 0
     */

    private int ANSWER_VALUE;

    public int getANSWER_VALUE() {
        return ANSWER_VALUE;
    }

    public void setANSWER_VALUE(int ANSWER_VALUE) {
        this.ANSWER_VALUE = ANSWER_VALUE;
    }

    private String ANSWER_NAME;

    public String getANSWER_NAME() {
        return ANSWER_NAME;
    }

    public void setANSWER_NAME(String ANSWER_NAME) {
        this.ANSWER_NAME = ANSWER_NAME;
    }
}
