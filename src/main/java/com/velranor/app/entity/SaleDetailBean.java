/*
 * Holds the detail view of a sales activity group. It has the same group code, name, dates and
 * dealer fields as the list row, plus a detail address, a dealers string, a sales hotline, a
 * HAS_CAR flag and a list of pictures. Each picture is a PICTURESEntity holding only a
 * PHOTH_ADDRESS. Accessors store and return values as given.
 */
package com.velranor.app.entity;

import java.util.ArrayList;
import java.util.List;

public class SaleDetailBean {


    private String GROUP_END_DATE;
    private String ACTIVITY_GROUP_CODE;
    private String DETAIL_ADDRESS;
    private String GROUP_START_DATE;
    private String DEALER_NAME;
    private String DLR_CODE;
    private String DEALERS;
    private String ACTIVITY_GROUP_NAME;
    private String SALES_HOTLINE;

    public String getSALES_HOTLINE() {
        return SALES_HOTLINE;
    }

    public void setSALES_HOTLINE(String SALES_HOTLINE) {
        this.SALES_HOTLINE = SALES_HOTLINE;
    }

    /**
     * HAS_CAR is a string; this class gives no meaning to its values.
     */
    private String HAS_CAR;

    public String getHAS_CAR() {
        return HAS_CAR;
    }

    public void setHAS_CAR(String HAS_CAR) {
        this.HAS_CAR = HAS_CAR;
    }

    public void setGROUP_END_DATE(String GROUP_END_DATE) {
        this.GROUP_END_DATE = GROUP_END_DATE;
    }

    public void setACTIVITY_GROUP_CODE(String ACTIVITY_GROUP_CODE) {
        this.ACTIVITY_GROUP_CODE = ACTIVITY_GROUP_CODE;
    }

    public void setDLR_CODE(String DLR_CODE) {
        this.DLR_CODE = DLR_CODE;
    }

    public void setPICTURES(List<PICTURESEntity> PICTURES) {
        this.PICTURES = PICTURES;
    }

    public void setDEALERS(String DEALERS) {
        this.DEALERS = DEALERS;
    }

    public void setGROUP_START_DATE(String GROUP_START_DATE) {
        this.GROUP_START_DATE = GROUP_START_DATE;
    }

    public void setDETAIL_ADDRESS(String DETAIL_ADDRESS) {
        this.DETAIL_ADDRESS = DETAIL_ADDRESS;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public void setACTIVITY_GROUP_NAME(String ACTIVITY_GROUP_NAME) {
        this.ACTIVITY_GROUP_NAME = ACTIVITY_GROUP_NAME;
    }

    /**
     * Starts as an empty ArrayList, so getPICTURES never returns null unless setPICTURES is passed
     * null. The setter keeps the caller's list itself rather than a copy, so later changes to that
     * list show up here.
     */
    private List<PICTURESEntity> PICTURES = new ArrayList<>();

    public String getGROUP_END_DATE() {
        return GROUP_END_DATE;
    }

    public String getACTIVITY_GROUP_CODE() {
        return ACTIVITY_GROUP_CODE;
    }

    public String getDLR_CODE() {
        return DLR_CODE;
    }

    public List<PICTURESEntity> getPICTURES() {
        return PICTURES;
    }

    public String getDEALERS() {
        return DEALERS;
    }

    public String getGROUP_START_DATE() {
        return GROUP_START_DATE;
    }

    public String getDETAIL_ADDRESS() {
        return DETAIL_ADDRESS;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public String getACTIVITY_GROUP_NAME() {
        return ACTIVITY_GROUP_NAME;
    }

    /**
     * Not static, so each instance is bound to an enclosing SaleDetailBean and must be created
     * through one, as in detail.new PICTURESEntity().
     */
    public class PICTURESEntity {
        private String PHOTH_ADDRESS;

        public void setPHOTH_ADDRESS(String PHOTH_ADDRESS) {
            this.PHOTH_ADDRESS = PHOTH_ADDRESS;
        }

        public String getPHOTH_ADDRESS() {
            return PHOTH_ADDRESS;
        }
    }
}
