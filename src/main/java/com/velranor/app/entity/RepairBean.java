/*
 * Holds an outer bean with status and evaluation fields plus a list of RecordsEntity rows, each
 * carrying its own order, dealer, vehicle and evaluation fields. Every accessor only stores or
 * returns a value. Nothing validates input or keeps the outer fields in step with the matching
 * fields of each record.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID. Each RecordsEntity in records is serialized
 * along with it.
 */
public class RepairBean implements Serializable{

    /**
     * STATUS and CANEVALUATE are ints that default to 0, so an unset value looks the same as a
     * real 0.
     */
    private int STATUS;

    /**
     * records starts as null and getRecords returns the stored list itself, so callers must
     * null-check it, and any change they make shows up in this bean.
     */
    private List<RecordsEntity> records;

    private String tag;

    private String EVALUETE_VALID;

    private int CANEVALUATE;

    /**
     * SRV_ORDER_NO, TO_PUSH_USER, IS_OVERDUE, EVALUETE_VALID and CANEVALUATE also exist in
     * RecordsEntity as separate fields; setting one on the outer bean leaves every record's copy
     * untouched.
     */
    private String SRV_ORDER_NO;
    private String TO_PUSH_USER;
    private String IS_OVERDUE;
    private String FLAG;

    public String getFLAG() {
        return FLAG;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }

    public String getIS_OVERDUE() {
        return IS_OVERDUE;
    }

    public void setIS_OVERDUE(String IS_OVERDUE) {
        this.IS_OVERDUE = IS_OVERDUE;
    }

    public String getTO_PUSH_USER() {

        return TO_PUSH_USER;
    }

    public void setTO_PUSH_USER(String TO_PUSH_USER) {
        this.TO_PUSH_USER = TO_PUSH_USER;
    }

    public String getSRV_ORDER_NO() {
        return SRV_ORDER_NO;
    }

    public void setSRV_ORDER_NO(String SRV_ORDER_NO) {
        this.SRV_ORDER_NO = SRV_ORDER_NO;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setEVALUETE_VALID(String EVALUETE_VALID) {
        this.EVALUETE_VALID = EVALUETE_VALID;
    }

    public void setCANEVALUATE(int CANEVALUATE) {
        this.CANEVALUATE = CANEVALUATE;
    }

    public int getSTATUS() {

        return STATUS;
    }

    public List<RecordsEntity> getRecords() {
        return records;
    }

    public String getTag() {
        return tag;
    }

    public String getEVALUETE_VALID() {

        return EVALUETE_VALID;
    }

    public int getCANEVALUATE() {

        return CANEVALUATE;
    }

    /**
     * RecordsEntity is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing RepairBean, and Java code can only create one through an existing bean, as
     * bean.new RecordsEntity(). Serializing a single record therefore also serializes that
     * enclosing bean, along with its whole records list.
     */
    public class RecordsEntity implements Serializable {
        /**
         * ORDER_DATE, UPDATE_DATE and DELIVERY_ACTUAL_DATE are Strings stored as given, so nothing
         * here parses, orders or compares them.
         */
        private String ORDER_DATE;
        private String DEALER_NAME;
        private String DEALER_CODE;
        private String VIN;
        private String TO_PUSH_USER;
        private String IS_OVERDUE;
        /**
         * COMPLETEDATE is an int, unlike the String date fields, and like EVALUATED, CANEVALUATE
         * and SVC_STATUS it reads as 0 until set.
         */
        private int COMPLETEDATE;
        private int EVALUATED;
        private String EVALUETE_VALID;
        private String UPDATE_DATE;
        private String RTYPE;
        private String STATE;
        private String DELIVERY_ACTUAL_DATE;
        /**
         * ORDER_PRICE is a double, so amounts are binary floating point and a value such as 0.1 is
         * not held exactly; it reads 0.0 until set.
         */
        private double ORDER_PRICE;
        private String SRV_ORDER_NO;
        private String SRV_TYPE_NAME;
        private int CANEVALUATE;
        private int SVC_STATUS;

        public String getIS_OVERDUE() {
            return IS_OVERDUE;
        }

        public void setIS_OVERDUE(String IS_OVERDUE) {
            this.IS_OVERDUE = IS_OVERDUE;
        }

        public String getDEALER_NAME() {
            return DEALER_NAME;
        }

        public void setDEALER_NAME(String DEALER_NAME) {
            this.DEALER_NAME = DEALER_NAME;
        }

        public String getDELIVERY_ACTUAL_DATE() {

            return DELIVERY_ACTUAL_DATE;
        }

        public void setDELIVERY_ACTUAL_DATE(String DELIVERY_ACTUAL_DATE) {
            this.DELIVERY_ACTUAL_DATE = DELIVERY_ACTUAL_DATE;
        }

        public String getEVALUETE_VALID() {

            return EVALUETE_VALID;
        }

        public void setEVALUETE_VALID(String EVALUETE_VALID) {
            this.EVALUETE_VALID = EVALUETE_VALID;
        }

        public String getDEALER_CODE() {

            return DEALER_CODE;
        }

        public void setDEALER_CODE(String DEALER_CODE) {
            this.DEALER_CODE = DEALER_CODE;
        }

        public String getVIN() {

            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getORDER_DATE() {

            return ORDER_DATE;
        }

        public void setORDER_DATE(String ORDER_DATE) {
            this.ORDER_DATE = ORDER_DATE;
        }

        public String getTO_PUSH_USER() {
            return TO_PUSH_USER;
        }

        public void setTO_PUSH_USER(String TO_PUSH_USER) {
            this.TO_PUSH_USER = TO_PUSH_USER;
        }

        public void setCOMPLETEDATE(int COMPLETEDATE) {
            this.COMPLETEDATE = COMPLETEDATE;
        }

        public void setEVALUATED(int EVALUATED) {
            this.EVALUATED = EVALUATED;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public void setRTYPE(String RTYPE) {
            this.RTYPE = RTYPE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public void setORDER_PRICE(double ORDER_PRICE) {
            this.ORDER_PRICE = ORDER_PRICE;
        }

        public void setSRV_ORDER_NO(String SRV_ORDER_NO) {
            this.SRV_ORDER_NO = SRV_ORDER_NO;
        }

        public void setSRV_TYPE_NAME(String SRV_TYPE_NAME) {
            this.SRV_TYPE_NAME = SRV_TYPE_NAME;
        }

        public void setCANEVALUATE(int CANEVALUATE) {
            this.CANEVALUATE = CANEVALUATE;
        }

        public void setSVC_STATUS(int SVC_STATUS) {
            this.SVC_STATUS = SVC_STATUS;
        }

        public int getCOMPLETEDATE() {

            return COMPLETEDATE;
        }

        public int getEVALUATED() {

            return EVALUATED;
        }

        public String getUPDATE_DATE() {

            return UPDATE_DATE;
        }

        public String getRTYPE() {

            return RTYPE;
        }

        public String getSTATE() {
            return STATE;
        }

        public double getORDER_PRICE() {

            return ORDER_PRICE;
        }

        public String getSRV_ORDER_NO() {

            return SRV_ORDER_NO;
        }

        public String getSRV_TYPE_NAME() {

            return SRV_TYPE_NAME;
        }

        public int getCANEVALUATE() {
            return CANEVALUATE;
        }

        public int getSVC_STATUS() {

            return SVC_STATUS;
        }
    }
}
