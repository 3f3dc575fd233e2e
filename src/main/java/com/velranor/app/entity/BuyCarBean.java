/*
 * Carries one order record made of flat string fields plus an ordered list of NODESEntity steps,
 * each with a planned date, an actual date and an isNow marker. Every field is a String stored and
 * returned without parsing or checks, so flags, phone numbers and dates keep whatever text was
 * supplied. Both the outer class and NODESEntity implement Serializable, so an order and its node
 * list can be serialized together, provided the list implementation itself is serializable.
 * toString gives a one-line dump of all fields for logging.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.List;

public class BuyCarBean implements Serializable {
    private String SA_NAME;
    private String ORDER_ID;
    private String SA_PHONE;
    private String SALE_HOTLINE;
    private String IS_STORE_CAR;
    private String DEALER_ID;
    private String MATERIAL_FLAG;
    private String MODEL_NAME;
    private String DEALER_SHORTNAME;
    private String REAL_TO_DEALER;
    /**
     * setNODES stores the caller's list reference without copying it, so later changes to that
     * list, such as adding or removing nodes, show up in this bean and in anything serialized from
     * it afterwards.
     */
    private List<NODESEntity> NODES;
    private String SELECT_FLAG;
    private String PLAN_TO_DEALER;
    private String PHOTO_URL;

    public void setSA_PHONE(String SA_PHONE) {
        this.SA_PHONE = SA_PHONE;
    }

    public void setNODES(List<NODESEntity> NODES) {
        this.NODES = NODES;
    }

    public void setPHOTO_URL(String PHOTO_URL) {
        this.PHOTO_URL = PHOTO_URL;
    }

    public void setMODEL_NAME(String MODEL_NAME) {
        this.MODEL_NAME = MODEL_NAME;
    }

    public void setSALE_HOTLINE(String SALE_HOTLINE) {
        this.SALE_HOTLINE = SALE_HOTLINE;
    }

    public void setSELECT_FLAG(String SELECT_FLAG) {
        this.SELECT_FLAG = SELECT_FLAG;
    }

    public void setREAL_TO_DEALER(String REAL_TO_DEALER) {
        this.REAL_TO_DEALER = REAL_TO_DEALER;
    }

    public void setPLAN_TO_DEALER(String PLAN_TO_DEALER) {
        this.PLAN_TO_DEALER = PLAN_TO_DEALER;
    }

    public void setSA_NAME(String SA_NAME) {
        this.SA_NAME = SA_NAME;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public void setIS_STORE_CAR(String IS_STORE_CAR) {
        this.IS_STORE_CAR = IS_STORE_CAR;
    }

    public void setDEALER_ID(String DEALER_ID) {
        this.DEALER_ID = DEALER_ID;
    }

    public void setMATERIAL_FLAG(String MATERIAL_FLAG) {
        this.MATERIAL_FLAG = MATERIAL_FLAG;
    }

    public void setDEALER_SHORTNAME(String DEALER_SHORTNAME) {
        this.DEALER_SHORTNAME = DEALER_SHORTNAME;
    }

    /**
     * Builds one line with all fourteen fields. SELECT_FLAG, IS_STORE_CAR and MATERIAL_FLAG are
     * printed without surrounding quotes, and the other strings are quoted. A null field prints as
     * null. NODES is printed through the list's own toString, and since NODESEntity defines no
     * toString, each node appears as its class name and hash code.
     */
    @Override
    public String toString() {
        return "BuyCarBean{" +
                "SA_PHONE='" + SA_PHONE + '\'' +
                ", NODES=" + NODES +
                ", PHOTO_URL='" + PHOTO_URL + '\'' +
                ", MODEL_NAME='" + MODEL_NAME + '\'' +
                ", SALE_HOTLINE='" + SALE_HOTLINE + '\'' +
                ", SELECT_FLAG=" + SELECT_FLAG +
                ", REAL_TO_DEALER='" + REAL_TO_DEALER + '\'' +
                ", PLAN_TO_DEALER='" + PLAN_TO_DEALER + '\'' +
                ", SA_NAME='" + SA_NAME + '\'' +
                ", ORDER_ID='" + ORDER_ID + '\'' +
                ", IS_STORE_CAR=" + IS_STORE_CAR +
                ", DEALER_ID='" + DEALER_ID + '\'' +
                ", MATERIAL_FLAG=" + MATERIAL_FLAG +
                ", DEALER_SHORTNAME='" + DEALER_SHORTNAME + '\'' +
                '}';
    }

    public String getSA_PHONE() {
        return SA_PHONE;
    }

    public List<NODESEntity> getNODES() {
        return NODES;
    }

    public String getPHOTO_URL() {
        return PHOTO_URL;
    }

    public String getMODEL_NAME() {
        return MODEL_NAME;
    }

    public String getSALE_HOTLINE() {
        return SALE_HOTLINE;
    }

    public String getSELECT_FLAG() {
        return SELECT_FLAG;
    }

    public String getREAL_TO_DEALER() {
        return REAL_TO_DEALER;
    }

    public String getPLAN_TO_DEALER() {
        return PLAN_TO_DEALER;
    }

    public String getSA_NAME() {
        return SA_NAME;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public String getIS_STORE_CAR() {
        return IS_STORE_CAR;
    }

    public String getDEALER_ID() {
        return DEALER_ID;
    }

    public String getMATERIAL_FLAG() {
        return MATERIAL_FLAG;
    }

    public String getDEALER_SHORTNAME() {
        return DEALER_SHORTNAME;
    }

    /**
     * Static nested and Serializable, so each node is serialized along with its parent's list. Its
     * single constructor takes all five values in the order nodeName, planCompleteDate,
     * realCompleteDate, nodeId, isNow. Swapping two arguments at a call site is not detected,
     * because all five are Strings. There is no no-argument constructor.
     */
    public static class NODESEntity implements Serializable {
        public NODESEntity(String nodeName, String planCompleteDate, String realCompleteDate, String nodeId,String isNow) {
            this.nodeName = nodeName;
            this.planCompleteDate = planCompleteDate;
            this.realCompleteDate = realCompleteDate;
            this.nodeId = nodeId;
            this.isNow=isNow;
        }

        /**
         * isNow is kept as a String rather than a boolean, so whatever marker text was supplied is
         * returned unchanged and no true or false conversion happens here.
         */
        public String getIsNow() {
            return isNow;
        }

        public void setIsNow(String isNow) {
            this.isNow = isNow;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setPlanCompleteDate(String planCompleteDate) {
            this.planCompleteDate = planCompleteDate;
        }

        public void setRealCompleteDate(String realCompleteDate) {
            this.realCompleteDate = realCompleteDate;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getPlanCompleteDate() {
            return planCompleteDate;
        }

        public String getRealCompleteDate() {
            return realCompleteDate;
        }

        public String getNodeId() {
            return nodeId;
        }

        /**
         * The two dates are plain strings with no format enforced; an empty or null actual date is
         * stored just as given.
         */
        private String nodeName;
        private String planCompleteDate;
        private String realCompleteDate;

        private String nodeId;
        private String isNow;
    }
}
