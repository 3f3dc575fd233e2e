/*
 * Carries one activity record as twelve String fields: names, codes, number, remark, discount
 * texts, dealer, model and a group start and end date. Each field has a plain setter and getter,
 * and nothing is parsed, trimmed or checked on the way in or out.
 */
package com.velranor.app.entity;

public class CardActivityBean {
   private String ACTIVITY_NAME;  //活动名称

    private String DISCOUNT_PART;  //折扣部分

    /**
     * Dates are kept as text. Ordering two of them by String comparison matches date order only
     * when both use the same zero-padded layout. For example, "2-05" sorts after "10-01" even
     * though it comes earlier.
     */
    private String GROUP_END_DATE;  //结束时间

    /**
     * No link between ACTIVITY_GROUP_CODE, ACTIVITY_CODE and ACTIVITY_NO is enforced here; each is
     * set on its own, so a mismatched set is stored as given.
     */
    private String ACTIVITY_GROUP_CODE;

    private String MODEL_NAME;  //车型名称

    /**
     * ACTIVITY_NO is a separate String from ACTIVITY_CODE, so callers that need one must read the
     * right getter.
     */
    private String ACTIVITY_NO;

    private String ACTIVITY_REMARK;

    private String GROUP_START_DATE;  //开始时间

    private String ACTIVITY_CODE;

    private String DEALER_NAME;  //所属经销商名称

    private String STANDARD_MODEL_CODE;

    private String DISCOUNT_PROJECT;  //折扣

    /**
     * Every setter stores the given reference as is, so a null or empty string passes through and
     * the matching getter later returns exactly that value.
     */
    public void setACTIVITY_NAME(String ACTIVITY_NAME) {
        this.ACTIVITY_NAME = ACTIVITY_NAME;
    }

    public void setDISCOUNT_PART(String DISCOUNT_PART) {
        this.DISCOUNT_PART = DISCOUNT_PART;
    }

    public void setGROUP_END_DATE(String GROUP_END_DATE) {
        this.GROUP_END_DATE = GROUP_END_DATE;
    }

    public void setACTIVITY_GROUP_CODE(String ACTIVITY_GROUP_CODE) {
        this.ACTIVITY_GROUP_CODE = ACTIVITY_GROUP_CODE;
    }

    public void setMODEL_NAME(String MODEL_NAME) {
        this.MODEL_NAME = MODEL_NAME;
    }

    public void setACTIVITY_NO(String ACTIVITY_NO) {
        this.ACTIVITY_NO = ACTIVITY_NO;
    }

    public void setACTIVITY_REMARK(String ACTIVITY_REMARK) {
        this.ACTIVITY_REMARK = ACTIVITY_REMARK;
    }

    public void setGROUP_START_DATE(String GROUP_START_DATE) {
        this.GROUP_START_DATE = GROUP_START_DATE;
    }

    public void setACTIVITY_CODE(String ACTIVITY_CODE) {
        this.ACTIVITY_CODE = ACTIVITY_CODE;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public void setSTANDARD_MODEL_CODE(String STANDARD_MODEL_CODE) {
        this.STANDARD_MODEL_CODE = STANDARD_MODEL_CODE;
    }

    public void setDISCOUNT_PROJECT(String DISCOUNT_PROJECT) {
        this.DISCOUNT_PROJECT = DISCOUNT_PROJECT;
    }

    public String getACTIVITY_NAME() {
        return ACTIVITY_NAME;
    }

    public String getDISCOUNT_PART() {
        return DISCOUNT_PART;
    }

    public String getGROUP_END_DATE() {
        return GROUP_END_DATE;
    }

    public String getACTIVITY_GROUP_CODE() {
        return ACTIVITY_GROUP_CODE;
    }

    public String getMODEL_NAME() {
        return MODEL_NAME;
    }

    public String getACTIVITY_NO() {
        return ACTIVITY_NO;
    }

    public String getACTIVITY_REMARK() {
        return ACTIVITY_REMARK;
    }

    public String getGROUP_START_DATE() {
        return GROUP_START_DATE;
    }

    public String getACTIVITY_CODE() {
        return ACTIVITY_CODE;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public String getSTANDARD_MODEL_CODE() {
        return STANDARD_MODEL_CODE;
    }

    public String getDISCOUNT_PROJECT() {
        return DISCOUNT_PROJECT;
    }
}
