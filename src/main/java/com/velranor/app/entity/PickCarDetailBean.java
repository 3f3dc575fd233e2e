/*
 * Holds fifteen String fields, each with a plain getter and setter that store and return the value
 * with no check, conversion or copy. No field depends on another, so setters may run in any order
 * and any field may stay null.
 */
package com.velranor.app.entity;

/**
 * Unlike the other entity classes beside it, this one does not implement Serializable, so it
 * cannot go through Java object serialization or anywhere a Serializable is required.
 */
public class PickCarDetailBean {
    /**
     * Only the first two fields use camelCase. The rest keep upper-case names with underscores,
     * and their accessors repeat them (getLICENSE, setORDER_TYPE), so code that maps by bean
     * property name must use those exact spellings.
     */
    private String driverName;
    private String driverPhone;
    private String LICENSE;
    private String ORDER_TYPE;
    /**
     * The time is kept as a String, so nothing here parses or checks its format.
     */
    private String TAKE_DELIVERY_TIME;
    /**
     * ORDER_STATUS, BOOKING_ORDER_STATUS and RO_STATUS are free-form Strings, not enums or ints,
     * so any value, including null, is accepted.
     */
    private String ORDER_STATUS;
    private String TAKE_ADDRESS;
    private String SEND_ADDRESS;
    private String USER_NAME;
    private String USER_PHONE;
    private String IDEALERS_ID;
    private String BO_NO;
    private String BOOKING_ORDER_STATUS;
    private String RO_NO;
    private String RO_STATUS;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getLICENSE() {
        return LICENSE;
    }

    public void setLICENSE(String LICENSE) {
        this.LICENSE = LICENSE;
    }

    public String getORDER_TYPE() {
        return ORDER_TYPE;
    }

    public void setORDER_TYPE(String ORDER_TYPE) {
        this.ORDER_TYPE = ORDER_TYPE;
    }

    public String getTAKE_DELIVERY_TIME() {
        return TAKE_DELIVERY_TIME;
    }

    public void setTAKE_DELIVERY_TIME(String TAKE_DELIVERY_TIME) {
        this.TAKE_DELIVERY_TIME = TAKE_DELIVERY_TIME;
    }

    public String getORDER_STATUS() {
        return ORDER_STATUS;
    }

    public void setORDER_STATUS(String ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public String getTAKE_ADDRESS() {
        return TAKE_ADDRESS;
    }

    public void setTAKE_ADDRESS(String TAKE_ADDRESS) {
        this.TAKE_ADDRESS = TAKE_ADDRESS;
    }

    public String getSEND_ADDRESS() {
        return SEND_ADDRESS;
    }

    public void setSEND_ADDRESS(String SEND_ADDRESS) {
        this.SEND_ADDRESS = SEND_ADDRESS;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getUSER_PHONE() {
        return USER_PHONE;
    }

    public void setUSER_PHONE(String USER_PHONE) {
        this.USER_PHONE = USER_PHONE;
    }

    public String getIDEALERS_ID() {
        return IDEALERS_ID;
    }

    public void setIDEALERS_ID(String IDEALERS_ID) {
        this.IDEALERS_ID = IDEALERS_ID;
    }

    public String getBO_NO() {
        return BO_NO;
    }

    public void setBO_NO(String BO_NO) {
        this.BO_NO = BO_NO;
    }

    public String getBOOKING_ORDER_STATUS() {
        return BOOKING_ORDER_STATUS;
    }

    public void setBOOKING_ORDER_STATUS(String BOOKING_ORDER_STATUS) {
        this.BOOKING_ORDER_STATUS = BOOKING_ORDER_STATUS;
    }

    public String getRO_NO() {
        return RO_NO;
    }

    public void setRO_NO(String RO_NO) {
        this.RO_NO = RO_NO;
    }

    public String getRO_STATUS() {
        return RO_STATUS;
    }

    public void setRO_STATUS(String RO_STATUS) {
        this.RO_STATUS = RO_STATUS;
    }
}
