/*
 * Describes a vehicle by its registration number, VIN and licence, plus two nested shapes. Suitmap
 * is a product entry with price, dealer code, expiry and usage fields and its own list of Record;
 * Record is one maintenance work order with dealer, date and week. The outer bean can hold Records
 * directly in fixmap, one Suitmap in suitmap and a list of them in suitMap. All three classes are
 * Serializable and the nested ones are static, so an instance can be serialized whole as long as
 * the list objects it holds are serializable too.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.List;

public class SSPBean implements Serializable {
    private String REGIST_NO;
    private String VIN;
    private String LICENCE;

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

    public String getLICENCE() {
        return LICENCE;
    }

    public void setLICENCE(String LICENCE) {
        this.LICENCE = LICENCE;
    }

    public List<Record> getFixmap() {
        return fixmap;
    }

    public void setFixmap(List<Record> fixmap) {
        this.fixmap = fixmap;
    }


    /**
     * Records attached straight to the vehicle, separate from the fixMap list inside each Suitmap;
     * null until setFixmap is called.
     */
    private List<Record> fixmap;

    public Suitmap getSuitmap() {
        return suitmap;
    }

    public void setSuitmap(Suitmap suitmap) {
        this.suitmap = suitmap;
    }

    /**
     * A single Suitmap; its field name differs from the list field suitMap only by letter case.
     */
    private Suitmap suitmap;

    /**
     * Read through getSuitMaps but written through setSuitMap, so the two accessor names don't
     * match.
     */
    public List<Suitmap> getSuitMaps() {
        return suitMap;
    }

    public void setSuitMap(List<Suitmap> suitMap) {
        this.suitMap = suitMap;
    }

    private List<Suitmap> suitMap;


    /**
     * Static, so it can be created without an enclosing SSPBean.
     */
    public static class Suitmap implements Serializable {
        private String LICENCE;

        public String getLICENCE() {
            return LICENCE;
        }

        public void setLICENCE(String LICENCE) {
            this.LICENCE = LICENCE;
        }

        private String PRODUCT_TYPE;

        public String getPRODUCT_TYPE() {
            return PRODUCT_TYPE;
        }

        public void setPRODUCT_TYPE(String PRODUCT_TYPE) {
            this.PRODUCT_TYPE = PRODUCT_TYPE;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        /**
         * Price, expiry date, used count and last times are all strings; parse them before any
         * comparison or arithmetic, since nothing here checks their format.
         */
        public String getPRODUCT_PRICE() {
            return PRODUCT_PRICE;
        }

        public void setPRODUCT_PRICE(String PRODUCT_PRICE) {
            this.PRODUCT_PRICE = PRODUCT_PRICE;
        }

        public String getSALE_DEALER_CODE() {
            return SALE_DEALER_CODE;
        }

        public void setSALE_DEALER_CODE(String SALE_DEALER_CODE) {
            this.SALE_DEALER_CODE = SALE_DEALER_CODE;
        }

        public String getEXPDATE() {
            return EXPDATE;
        }

        public void setEXPDATE(String EXPDATE) {
            this.EXPDATE = EXPDATE;
        }

        public String getUSED_NUM() {
            return USED_NUM;
        }

        public void setUSED_NUM(String USED_NUM) {
            this.USED_NUM = USED_NUM;
        }

        public String getLAST_TIMES() {
            return LAST_TIMES;
        }

        public void setLAST_TIMES(String LAST_TIMES) {
            this.LAST_TIMES = LAST_TIMES;
        }

        private String PRODUCT_NAME;
        private String PRODUCT_PRICE;
        private String SALE_DEALER_CODE;
        private String EXPDATE;
        private String USED_NUM;
        private String LAST_TIMES;
        /**
         * Records tied to this product entry; null until setFixMap is called, as no default list
         * is created.
         */
        private List<Record> fixMap;

        public List<Record> getFixMap() {
            return fixMap;
        }

        public void setFixMap(List<Record> fixMap) {
            this.fixMap = fixMap;
        }
    }

    /**
     * Carries its own LICENCE and VIN, which nothing here checks against those of the outer
     * SSPBean.
     */
    public static class Record implements Serializable {
        private String DEALER_NAME;
        private String MAINTENANCE_WORK_ORDER_NUM;
        private String LICENCE;
        private String VIN;
        private String ORDER_DATE;
        private String WEEK;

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
