/*
 * Describes one dealer: code, name, address, hotline, status, star rating, coordinates, a DSTANCE
 * value and the IS_MIN, IS_LAST and IS_BUY markers. Each field has a plain getter and setter with
 * no checks or conversion, and the object is Serializable so it can be passed whole.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class DealerBean implements Serializable {
    /**
     * LATITUDE and LONGITUDE are doubles set by separate calls. Each reads 0.0 until its own
     * setter runs, so a half-set pair reports 0.0 for the missing side.
     */
    private double LATITUDE;  //纬度
    private String SERVICE_HOTLINE;  //服务热线
    private String STATUS;  //代理商状态
    private String DEALER_NAME;  //经销商名称
    private String DETAIL_ADDRESS;  //服务站详细地址
    private double LONGITUDE;  //经度
    private String DEALER_CODE;  //经销商编码
    /**
     * DSTANCE is an int, so it holds whole numbers only and reads 0 until setDSTANCE is called.
     */
    private  int DSTANCE;

    public String getIS_LAST() {
        return IS_LAST;
    }

    public void setIS_LAST(String IS_LAST) {
        this.IS_LAST = IS_LAST;
    }

    /**
     * IS_MIN and IS_LAST are Strings, not booleans, so callers compare their text; both are null
     * until set.
     */
    private String IS_MIN;
    private String IS_LAST;

    public String getIS_MIN() {
        return IS_MIN;
    }

    public void setIS_MIN(String IS_MIN) {
        this.IS_MIN = IS_MIN;
    }

    public int getDSTANCE() {
        return DSTANCE;
    }

    public void setDSTANCE(int DSTANCE) {
        this.DSTANCE = DSTANCE;
    }

    public String getSTAR_RATING() {
        return STAR_RATING;
    }

    public void setSTAR_RATING(String STAR_RATING) {
        this.STAR_RATING = STAR_RATING;
    }

    /**
     * STAR_RATING is also kept as text, so any numeric ordering of ratings is up to the caller.
     */
    private String STAR_RATING;  //服务站等级

    public String getIS_BUY() {
        return IS_BUY;
    }

    public void setIS_BUY(String IS_BUY) {
        this.IS_BUY = IS_BUY;
    }

    /**
     * IS_BUY is a String marker like IS_MIN and is null until set.
     */
    private String IS_BUY;   //是否能够买车

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSERVICE_HOTLINE(String SERVICE_HOTLINE) {
        this.SERVICE_HOTLINE = SERVICE_HOTLINE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setDEALER_CODE(String DEALER_CODE) {
        this.DEALER_CODE = DEALER_CODE;
    }

    public void setDETAIL_ADDRESS(String DETAIL_ADDRESS) {
        this.DETAIL_ADDRESS = DETAIL_ADDRESS;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getSERVICE_HOTLINE() {
        return SERVICE_HOTLINE;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public String getDEALER_CODE() {
        return DEALER_CODE;
    }

    public String getDETAIL_ADDRESS() {
        return DETAIL_ADDRESS;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }
}
