/*
 * Holds one dealer shop: id, name, type, grade, address, hotline, distance, status flags and a
 * latitude and longitude. Only DEALER_TYPE and OPEN_STATUS have starting values, "" and "0", so
 * their getters return text before any setter runs, while the other string getters return null.
 * LAT and LNG start at 0.0, which can't be told apart from a real zero coordinate.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class ShopBean implements Serializable{

    private String DEALER_TYPE = "";
    private String SERVICE_HOTLINE;
    /**
     * Distance is kept as a string, so sorting shops by it needs parsing first.
     */
    private String DSTANCE;
    private String DEALER_GRADE;
    private String DEALER_ID;
    private String DEALER_NAME;
    /**
     * Coordinates are doubles here, unlike the string coordinates in RoadRescueMapBean.
     */
    private double LAT;
    private double LNG;
    private String IS_MIN;
    private String STATUS;
    private String ADDRESS;
    private String IS_LAST;
    private String IS_BUY;
    private String OPEN_STATUS = "0";

    public String getDEALER_TYPE() {
        return DEALER_TYPE;
    }

    public void setDEALER_TYPE(String DEALER_TYPE) {
        this.DEALER_TYPE = DEALER_TYPE;
    }

    public String getSERVICE_HOTLINE() {
        return SERVICE_HOTLINE;
    }

    public void setSERVICE_HOTLINE(String SERVICE_HOTLINE) {
        this.SERVICE_HOTLINE = SERVICE_HOTLINE;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * IS_MIN is read and written through getIs_min and setIs_min, in mixed case, not through
     * accessors named IS_MIN.
     */
    public void setIs_min(String is_min) {
        this.IS_MIN = is_min;
    }

    public void setLNG(double LNG) {
        this.LNG = LNG;
    }

    public void setDEALER_ID(String DEALER_ID) {
        this.DEALER_ID = DEALER_ID;
    }

    public void setDEALER_GRADE(String DEALER_GRADE) {
        this.DEALER_GRADE = DEALER_GRADE;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setDSTANCE(String DSTANCE) {
        this.DSTANCE = DSTANCE;
    }

    public void setIS_LAST(String IS_LAST) {
        this.IS_LAST = IS_LAST;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public void setIS_BUY(String IS_BUY) {
        this.IS_BUY = IS_BUY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getIs_min() {
        return IS_MIN;
    }

    public double getLNG() {
        return LNG;
    }

    public String getDEALER_ID() {
        return DEALER_ID;
    }

    public String getDEALER_GRADE() {
        return DEALER_GRADE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getDSTANCE() {
        return DSTANCE;
    }

    public String getIS_LAST() {
        return IS_LAST;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public double getLAT() {
        return LAT;
    }

    public String getIS_BUY() {
        return IS_BUY;
    }

    // The night-service flag is stored in OPEN_STATUS
    public String getISNIGHTSERVICE() {
        return OPEN_STATUS;
    }

    /**
     * Writes the same field that getISNIGHTSERVICE reads; there is no accessor named after
     * OPEN_STATUS itself.
     */
    public void setISNIGHTSERVICE(String ISNIGHTSERVICE) {
        this.OPEN_STATUS = ISNIGHTSERVICE;
    }

    /**
     * Leaves out DEALER_TYPE and SERVICE_HOTLINE, prints OPEN_STATUS under the label
     * ISNIGHTSERVICE and IS_MIN as is_min, and quotes only some of the values.
     */
    @Override
    public String toString() {
        return "ShopBean{" +
                "STATUS=" + STATUS +
                ", is_min=" + IS_MIN +
                ", LNG=" + LNG +
                ", DEALER_ID='" + DEALER_ID + '\'' +
                ", DEALER_GRADE=" + DEALER_GRADE +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", DSTANCE=" + DSTANCE +
                ", IS_LAST='" + IS_LAST + '\'' +
                ", DEALER_NAME='" + DEALER_NAME + '\'' +
                ", LAT=" + LAT +
                ", IS_BUY='" + IS_BUY + '\'' +
                ", ISNIGHTSERVICE='" + OPEN_STATUS + '\'' +
                '}';
    }
}
