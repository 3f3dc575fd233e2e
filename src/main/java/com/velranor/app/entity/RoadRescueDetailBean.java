/*
 * Holds the detailed view of one road rescue record as 24 properties. It adds dispatch, planned
 * arrival and address values that RoadRescueBean lacks, and leaves out RoadRescueBean's IS_SSP and
 * IS_SHOW_PY. The two classes share no supertype, so moving data between them means copying field
 * by field. Accessors only store and return values without checks. Unlike RoadRescueBean it does
 * not implement Serializable.
 */
package com.velranor.app.entity;

public class RoadRescueDetailBean {

    private String TAK_LINK_NAME;
    /**
     * TAK_LINKE_PHONE and TAK_LINK_PHONE are two separate fields with their own accessors; setting
     * one leaves the other null, so code reading a phone value must use the accessor that the data
     * source actually fills.
     */
    private String TAK_LINKE_PHONE;
    /**
     * TAK_DATE, DISPATCH_DATE and PLAN_ARRIVAL_DATE are stored as text, so comparing them, such as
     * checking a planned arrival against a dispatch time, requires parsing them in the format the
     * source uses.
     */
    private String TAK_DATE;
    private String DISPATCH_DATE;
    private String PLAN_ARRIVAL_DATE;
    private String ADDRESS;
    private String CREATED_AT;
    private String LICENSE;
    private String LINK_NAME;
    private String LINK_PHONE;
    private String OVERALL_SATISFACTION;
    private String RESPONSE_SPEED;
    private String RESULT_SATISFACTION;
    private String WORKER_ATTITUDE;
    /**
     * ROAD_RESCUE_ID, RESCUE_STATUS and RESCUE_TYPE are the only int fields, so they read 0 rather
     * than null when never set, and callers cannot tell that apart from a real 0.
     */
    private int ROAD_RESCUE_ID;
private String RESCUE_CODE;
    private String VIN;
    private String TAK_ASC_NAME;
    private String TAK_LINK_PHONE;
    private int RESCUE_STATUS;
    private String RESCUE_NAME;
    private int RESCUE_TYPE;
    /**
     * The type name is not derived from RESCUE_TYPE; keeping code and name consistent is up to the
     * caller.
     */
    private String RESCUE_TYPE_NAME;
    private String REMARK;


    public String getTAK_LINK_NAME() {
        return TAK_LINK_NAME;
    }

    public void setTAK_LINK_NAME(String TAK_LINK_NAME) {
        this.TAK_LINK_NAME = TAK_LINK_NAME;
    }

    public String getTAK_LINKE_PHONE() {
        return TAK_LINKE_PHONE;
    }

    public void setTAK_LINKE_PHONE(String TAK_LINKE_PHONE) {
        this.TAK_LINKE_PHONE = TAK_LINKE_PHONE;
    }

    public String getTAK_DATE() {
        return TAK_DATE;
    }

    public void setTAK_DATE(String TAK_DATE) {
        this.TAK_DATE = TAK_DATE;
    }

    public String getDISPATCH_DATE() {
        return DISPATCH_DATE;
    }

    public void setDISPATCH_DATE(String DISPATCH_DATE) {
        this.DISPATCH_DATE = DISPATCH_DATE;
    }

    public String getPLAN_ARRIVAL_DATE() {
        return PLAN_ARRIVAL_DATE;
    }

    public void setPLAN_ARRIVAL_DATE(String PLAN_ARRIVAL_DATE) {
        this.PLAN_ARRIVAL_DATE = PLAN_ARRIVAL_DATE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    public String getLICENSE() {
        return LICENSE;
    }

    public void setLICENSE(String LICENSE) {
        this.LICENSE = LICENSE;
    }

    public String getLINK_NAME() {
        return LINK_NAME;
    }

    public void setLINK_NAME(String LINK_NAME) {
        this.LINK_NAME = LINK_NAME;
    }

    public String getLINK_PHONE() {
        return LINK_PHONE;
    }

    public void setLINK_PHONE(String LINK_PHONE) {
        this.LINK_PHONE = LINK_PHONE;
    }

    public String getOVERALL_SATISFACTION() {
        return OVERALL_SATISFACTION;
    }

    public void setOVERALL_SATISFACTION(String OVERALL_SATISFACTION) {
        this.OVERALL_SATISFACTION = OVERALL_SATISFACTION;
    }

    /**
     * From here the accessors follow alphabetical order rather than field order, so find a
     * property by its name, not its position.
     */
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getRESCUE_CODE() {
        return RESCUE_CODE;
    }

    public void setRESCUE_CODE(String RESCUE_CODE) {
        this.RESCUE_CODE = RESCUE_CODE;
    }

    public String getRESCUE_NAME() {
        return RESCUE_NAME;
    }

    public void setRESCUE_NAME(String RESCUE_NAME) {
        this.RESCUE_NAME = RESCUE_NAME;
    }

    public int getRESCUE_STATUS() {
        return RESCUE_STATUS;
    }

    public void setRESCUE_STATUS(int RESCUE_STATUS) {
        this.RESCUE_STATUS = RESCUE_STATUS;
    }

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

    public int getROAD_RESCUE_ID() {
        return ROAD_RESCUE_ID;
    }

    public void setROAD_RESCUE_ID(int ROAD_RESCUE_ID) {
        this.ROAD_RESCUE_ID = ROAD_RESCUE_ID;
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

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getWORKER_ATTITUDE() {
        return WORKER_ATTITUDE;
    }

    public void setWORKER_ATTITUDE(String WORKER_ATTITUDE) {
        this.WORKER_ATTITUDE = WORKER_ATTITUDE;
    }
}
