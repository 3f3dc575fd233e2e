/*
 * Holds one car pickup appointment: dealer id, order type and status, owner code, license, pickup
 * time and pickup id. Every value, including the numeric ones in the sample, is a string with a
 * plain getter and setter, so callers compare codes and ids as text.
 */
package com.velranor.app.entity;

public class PickCarBean {


    /**
     * IDEALERS_ID : 121
     * ORDER_TYPE : 3
     * OWNER_CODE : 454
     * LICENSE : 444
     * TAKE_DELIVERY_TIME : 2017-07-26 00:00:00
     * TAKE_DELIVERY_ID : 12
     * ORDER_STATUS : 1
     */

    private String IDEALERS_ID;
    private String ORDER_TYPE;
    private String OWNER_CODE;
    private String LICENSE;
    /**
     * Time text in yyyy-MM-dd HH:mm:ss form per the sample; it is not parsed here.
     */
    private String TAKE_DELIVERY_TIME;
    private String TAKE_DELIVERY_ID;
    /**
     * Status and type are code strings; the sample values 1 and 3 are not interpreted in this
     * class.
     */
    private String ORDER_STATUS;

    public String getIDEALERS_ID() {
        return IDEALERS_ID;
    }

    public void setIDEALERS_ID(String IDEALERS_ID) {
        this.IDEALERS_ID = IDEALERS_ID;
    }

    public String getLICENSE() {
        return LICENSE;
    }

    public void setLICENSE(String LICENSE) {
        this.LICENSE = LICENSE;
    }

    public String getORDER_STATUS() {
        return ORDER_STATUS;
    }

    public void setORDER_STATUS(String ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public String getORDER_TYPE() {
        return ORDER_TYPE;
    }

    public void setORDER_TYPE(String ORDER_TYPE) {
        this.ORDER_TYPE = ORDER_TYPE;
    }

    public String getOWNER_CODE() {
        return OWNER_CODE;
    }

    public void setOWNER_CODE(String OWNER_CODE) {
        this.OWNER_CODE = OWNER_CODE;
    }

    public String getTAKE_DELIVERY_ID() {
        return TAKE_DELIVERY_ID;
    }

    public void setTAKE_DELIVERY_ID(String TAKE_DELIVERY_ID) {
        this.TAKE_DELIVERY_ID = TAKE_DELIVERY_ID;
    }

    public String getTAKE_DELIVERY_TIME() {
        return TAKE_DELIVERY_TIME;
    }

    public void setTAKE_DELIVERY_TIME(String TAKE_DELIVERY_TIME) {
        this.TAKE_DELIVERY_TIME = TAKE_DELIVERY_TIME;
    }


}
