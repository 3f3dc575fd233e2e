/*
 * Holds one training class a user is enrolled in: course code and name, class sequence, dealer
 * name, start and end times and a sign flag. Codes, sequence and sign are ints, which read 0 until
 * set, while names and times stay strings.
 */
package com.velranor.app.entity;

public class MyCourseBean {
    /**
     * CLASS_END_TIME : 2017-08-17 00:00:00
     * IS_SIGN : 0
     * COURSE_CODE : 1
     * DEALER_NAME : 经销商
     * CALSS_START_TIME : 2017-08-16 00:00:00
     * COURSE_NAME : 培训4S店内部员工
     * CLASS_SEQ : 1
     */

    private String CLASS_END_TIME;
    /**
     * An int flag; the sample value 0 is also the default of an unset field, so an unset value
     * looks the same as 0.
     */
    private int IS_SIGN;
    private int COURSE_CODE;
    private String DEALER_NAME;
    /**
     * Start and end times are plain text in yyyy-MM-dd HH:mm:ss form in the sample and are never
     * parsed here.
     */
    private String CALSS_START_TIME;
    private String COURSE_NAME;
    private int CLASS_SEQ;

    public void setCLASS_END_TIME(String CLASS_END_TIME) {
        this.CLASS_END_TIME = CLASS_END_TIME;
    }

    public void setIS_SIGN(int IS_SIGN) {
        this.IS_SIGN = IS_SIGN;
    }

    public void setCOURSE_CODE(int COURSE_CODE) {
        this.COURSE_CODE = COURSE_CODE;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public void setCALSS_START_TIME(String CALSS_START_TIME) {
        this.CALSS_START_TIME = CALSS_START_TIME;
    }

    public void setCOURSE_NAME(String COURSE_NAME) {
        this.COURSE_NAME = COURSE_NAME;
    }

    public void setCLASS_SEQ(int CLASS_SEQ) {
        this.CLASS_SEQ = CLASS_SEQ;
    }

    public String getCLASS_END_TIME() {
        return CLASS_END_TIME;
    }

    public int getIS_SIGN() {
        return IS_SIGN;
    }

    public int getCOURSE_CODE() {
        return COURSE_CODE;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public String getCALSS_START_TIME() {
        return CALSS_START_TIME;
    }

    public String getCOURSE_NAME() {
        return COURSE_NAME;
    }

    public int getCLASS_SEQ() {
        return CLASS_SEQ;
    }
}
