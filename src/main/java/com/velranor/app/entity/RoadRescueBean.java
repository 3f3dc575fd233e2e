/*
 * Holds one road rescue record as 20 properties: int identifiers, status and type codes, and
 * strings for contacts, vehicle, timestamps and satisfaction ratings. Setters store values without
 * checks and getters return them as stored, so unset int fields read 0 and unset strings read
 * null. The class is Serializable and defines no toString.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class RoadRescueBean implements Serializable {
    /**
     * IS_SSP and IS_SHOW_PY are ints rather than booleans, so testing for nonzero or for specific
     * codes is left to the caller; an unset value reads 0.
     */
    private int IS_SSP;
    private int IS_SHOW_PY;
    /**
     * The four satisfaction values are strings, so averaging or comparing them needs parsing
     * first; an empty string and null stay distinct.
     */
    private String OVERALL_SATISFACTION;
    private String RESPONSE_SPEED;
    private String RESULT_SATISFACTION;
    private String WORKER_ATTITUDE;
    private String LINK_PHONE;

    public int getIS_SSP() {
        return IS_SSP;
    }

    public void setIS_SSP(int IS_SSP) {
        this.IS_SSP = IS_SSP;
    }

    public int getIS_SHOW_PY() {
        return IS_SHOW_PY;
    }

    public void setIS_SHOW_PY(int IS_SHOW_PY) {
        this.IS_SHOW_PY = IS_SHOW_PY;
    }

    public String getOVERALL_SATISFACTION() {
        return OVERALL_SATISFACTION;
    }

    public void setOVERALL_SATISFACTION(String OVERALL_SATISFACTION) {
        this.OVERALL_SATISFACTION = OVERALL_SATISFACTION;
    }

    public String getRESPONSE_SPEED() {
        return RESPONSE_SPEED;
    }

    public void setRESPONSE_SPEED(String RESPONSE_SPEED) {
        this.RESPONSE_SPEED = RESPONSE_SPEED;
    }

    public String getRESULT_SATISFACTION() {
        return RESULT_SATISFACTION;
    }

    public void setRESULT_SATISFACTION(String RESULT_SATISFACTION) {
        this.RESULT_SATISFACTION = RESULT_SATISFACTION;
    }

    public String getWORKER_ATTITUDE() {
        return WORKER_ATTITUDE;
    }

    public void setWORKER_ATTITUDE(String WORKER_ATTITUDE) {
        this.WORKER_ATTITUDE = WORKER_ATTITUDE;
    }

    public String getLINK_PHONE() {
        return LINK_PHONE;
    }

    public void setLINK_PHONE(String LINK_PHONE) {
        this.LINK_PHONE = LINK_PHONE;
    }

    public int getROAD_RESCUE_ID() {
        return ROAD_RESCUE_ID;
    }

    public void setROAD_RESCUE_ID(int ROAD_RESCUE_ID) {
        this.ROAD_RESCUE_ID = ROAD_RESCUE_ID;
    }

    public String getRESCUE_CODE() {
        return RESCUE_CODE;
    }

    public void setRESCUE_CODE(String RESCUE_CODE) {
        this.RESCUE_CODE = RESCUE_CODE;
    }

    /**
     * CREATED_AT is kept as text without parsing, so sorting records by it gives time order only
     * if the format sorts lexically.
     */
    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    public String getLINK_NAME() {
        return LINK_NAME;
    }

    public void setLINK_NAME(String LINK_NAME) {
        this.LINK_NAME = LINK_NAME;
    }


    public String getLICENSE() {
        return LICENSE;
    }

    public void setLICENSE(String LICENSE) {
        this.LICENSE = LICENSE;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getTAK_ASC_NAME() {
        return TAK_ASC_NAME;
    }

    public void setTAK_ASC_NAME(String TAK_ASC_NAME) {
        this.TAK_ASC_NAME = TAK_ASC_NAME;
    }

    public String getTAK_LINK_PHONE() {
        return TAK_LINK_PHONE;
    }

    public void setTAK_LINK_PHONE(String TAK_LINK_PHONE) {
        this.TAK_LINK_PHONE = TAK_LINK_PHONE;
    }

    public int getRESCUE_STATUS() {
        return RESCUE_STATUS;
    }

    public void setRESCUE_STATUS(int RESCUE_STATUS) {
        this.RESCUE_STATUS = RESCUE_STATUS;
    }

    public String getRESCUE_NAME() {
        return RESCUE_NAME;
    }

    public void setRESCUE_NAME(String RESCUE_NAME) {
        this.RESCUE_NAME = RESCUE_NAME;
    }

    /**
     * RESCUE_TYPE is a raw int, and RESCUE_TYPE_NAME is a separate string not derived from it, so
     * setting the code leaves the name unchanged.
     */
    public int getRESCUE_TYPE() {
        return RESCUE_TYPE;
    }

    public void setRESCUE_TYPE(int RESCUE_TYPE) {
        this.RESCUE_TYPE = RESCUE_TYPE;
    }

    public String getRESCUE_TYPE_NAME() {
        return RESCUE_TYPE_NAME;
    }

    public void setRESCUE_TYPE_NAME(String RESCUE_TYPE_NAME) {
        this.RESCUE_TYPE_NAME = RESCUE_TYPE_NAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * These fields are declared after the accessors, which Java allows; the int fields in this
     * group default to 0 and the strings to null until set.
     */
    private int ROAD_RESCUE_ID;
    private String RESCUE_CODE;
    private String CREATED_AT;
    private String LINK_NAME;
    private String LICENSE;
    private String VIN;
    private String TAK_ASC_NAME;
    private String TAK_LINK_PHONE;
    private int RESCUE_STATUS;
    private String RESCUE_NAME;
    private int RESCUE_TYPE;
    private String RESCUE_TYPE_NAME;
    private String REMARK;

}
