/*
 * Holds one marketing activity together with the dealer that runs it: apply count, title, content,
 * start and end times, status, join flag, and the dealer's name, code, address and hotline. All
 * eleven values are strings with plain accessors, so numbers, times and the join flag are left as
 * text for callers to interpret.
 */
package com.velranor.app.entity;

public class MarketingBean {


    /**
     * APPLYNUMBER : 15\20
     * TITILE : 国际青年汽车设计大赛
     * START_TIME : 2017-10-20 00:00:00
     * STATUS : 1
     * END_TIME : 2017-10-25 00:00:00
     * IS_JOIN : false
     */


    private String APPLYNUMBER;
    private String SALES_HOTLINE;
    private String DEALER_NAME;
    private String DETAIL_ADDRESS;
    private String CONTENT;
    private String TITILE;
    /**
     * Times arrive as text in the sample's yyyy-MM-dd HH:mm:ss form and are never parsed here.
     */
    private String START_TIME;
    /**
     * Status is text as well; the sample value 1 is not interpreted anywhere in this class.
     */
    private String STATUS;
    private String END_TIME;
    private String DEALER_CODE;
    /**
     * The sample shows false, but the field is a string, so a check must compare text such as
     * "false" rather than test a boolean.
     */
    private String IS_JOIN;

    public String getAPPLYNUMBER() {
        return APPLYNUMBER;
    }

    public void setAPPLYNUMBER(String APPLYNUMBER) {
        this.APPLYNUMBER = APPLYNUMBER;
    }

    public String getSALES_HOTLINE() {
        return SALES_HOTLINE;
    }

    public void setSALES_HOTLINE(String SALES_HOTLINE) {
        this.SALES_HOTLINE = SALES_HOTLINE;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public String getDETAIL_ADDRESS() {
        return DETAIL_ADDRESS;
    }

    public void setDETAIL_ADDRESS(String DETAIL_ADDRESS) {
        this.DETAIL_ADDRESS = DETAIL_ADDRESS;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setTITILE(String TITILE) {
        this.TITILE = TITILE;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public void setDEALER_CODE(String DEALER_CODE) {
        this.DEALER_CODE = DEALER_CODE;
    }

    public void setIS_JOIN(String IS_JOIN) {
        this.IS_JOIN = IS_JOIN;
    }

    public String getTITILE() {
        return TITILE;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public String getDEALER_CODE() {
        return DEALER_CODE;
    }

    public String getIS_JOIN() {
        return IS_JOIN;
    }
}
