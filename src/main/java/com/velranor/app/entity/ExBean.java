/*
 * Carries one vehicle's data: a registration number and VIN at the top level, one Suitmap, a list
 * of Suitmap entries and a list of Record entries. Every type here implements Serializable. Even
 * so, an ExBean can only be serialized as a whole when the List instances stored in it are
 * themselves serializable, such as an ArrayList. No value is checked or converted: each getter
 * returns exactly what was set, and unset references stay null.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.List;

public class ExBean implements Serializable{

    private String REGIST_NO;
    private String VIN;
    /**
     * A single Suitmap, kept apart from the suitMap list below; nothing links the two, so setting
     * one leaves the other unchanged.
     */
    private Suitmap suitmap;

    /**
     * Both lists are stored and returned by reference, so a caller that changes a returned list
     * changes this bean's contents too.
     */
    private List<Record> fixmap;
    private List<Suitmap> suitMap;

    public String getREGIST_NO() {
        return REGIST_NO;
    }

    public void setREGIST_NO(String REGIST_NO) {
        this.REGIST_NO = REGIST_NO;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }


    public Suitmap getSuitmap() {
        return suitmap;
    }

    public void setSuitmap(Suitmap suitmap) {
        this.suitmap = suitmap;
    }


    public List<Record> getFixmap() {
        return fixmap;
    }

    public void setFixmap(List<Record> fixmap) {
        this.fixmap = fixmap;
    }

    /**
     * Reads the suitMap list field, not the single suitmap; that list is reached through
     * getSuitMaps and setSuitMap.
     */
    public List<Suitmap> getSuitMaps() {
        return suitMap;
    }

    public void setSuitMap(List<Suitmap> suitMaps) {
        this.suitMap = suitMaps;
    }

    /**
     * Dealer, plan, series and date values are kept as plain strings; dates are not parsed, so
     * their format is whatever the caller supplied.
     */
    public static class Suitmap implements Serializable {
        private String DEALER_NAME;    //经销商名称
        private String PLAN_NAME;
        /**
         * Being an int, this reads 0 when never set, which cannot be told apart from a real
         * mileage of 0.
         */
        private int NEXT_MAINTAIN_MILEAGE;//下次保养里程
        private String SERIES_NAME;     //车型
        private String SALE_DATE;  //销售日期
        private String CONTRACT_SUBMIT_DATE;//登记日期

        public String getDEALER_NAME() {
            return DEALER_NAME;
        }

        public void setDEALER_NAME(String DEALER_NAME) {
            this.DEALER_NAME = DEALER_NAME;
        }

        public String getPLAN_NAME() {
            return PLAN_NAME;
        }

        public void setPLAN_NAME(String PLAN_NAME) {
            this.PLAN_NAME = PLAN_NAME;
        }

        public int getNEXT_MAINTAIN_MILEAGE() {
            return NEXT_MAINTAIN_MILEAGE;
        }

        public void setNEXT_MAINTAIN_MILEAGE(int NEXT_MAINTAIN_MILEAGE) {
            this.NEXT_MAINTAIN_MILEAGE = NEXT_MAINTAIN_MILEAGE;
        }

        public String getSERIES_NAME() {
            return SERIES_NAME;
        }

        public void setSERIES_NAME(String SERIES_NAME) {
            this.SERIES_NAME = SERIES_NAME;
        }

        public String getSALE_DATE() {
            return SALE_DATE;
        }

        public void setSALE_DATE(String SALE_DATE) {
            this.SALE_DATE = SALE_DATE;
        }

        public String getCONTRACT_SUBMIT_DATE() {
            return CONTRACT_SUBMIT_DATE;
        }

        public void setCONTRACT_SUBMIT_DATE(String CONTRACT_SUBMIT_DATE) {
            this.CONTRACT_SUBMIT_DATE = CONTRACT_SUBMIT_DATE;
        }
    }

    /**
     * One entry of the fixmap list; its VIN is a separate field from the outer bean's VIN, and
     * nothing here requires the two to match.
     */
    public static class Record implements Serializable {
        private String MAINTENANCE_WORK_ORDER_NUM;
        private String LICENCE;
        private String VIN;
        private String ORDER_DATE;
        private String WEEK;
        private String DEALER_NAME;

        public String getMAINTENANCE_WORK_ORDER_NUM() {
            return MAINTENANCE_WORK_ORDER_NUM;
        }

        public void setMAINTENANCE_WORK_ORDER_NUM(String MAINTENANCE_WORK_ORDER_NUM) {
            this.MAINTENANCE_WORK_ORDER_NUM = MAINTENANCE_WORK_ORDER_NUM;
        }

        public String getLICENCE() {
            return LICENCE;
        }

        public void setLICENCE(String LICENCE) {
            this.LICENCE = LICENCE;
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

        public String getWEEK() {
            return WEEK;
        }

        public void setWEEK(String WEEK) {
            this.WEEK = WEEK;
        }

        public String getDEALER_NAME() {
            return DEALER_NAME;
        }

        public void setDEALER_NAME(String DEALER_NAME) {
            this.DEALER_NAME = DEALER_NAME;
        }
    }
}
