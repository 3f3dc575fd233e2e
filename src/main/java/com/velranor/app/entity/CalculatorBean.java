/*
 * Holds one calculator entry: brand and series names, integer mileage and months, item and
 * operation text, and a SERIES list of the same type, so entries can nest to any depth. Not
 * Serializable.
 */
package com.velranor.app.entity;

import java.util.List;

public class CalculatorBean {
    private String BRAND_NAME;

    public String getBRAND_NAME() {
        return BRAND_NAME;
    }

    public void setBRAND_NAME(String BRAND_NAME) {
        this.BRAND_NAME = BRAND_NAME;
    }

    public String getSERIES_NAME() {
        return SERIES_NAME;
    }

    public void setSERIES_NAME(String SERIES_NAME) {
        this.SERIES_NAME = SERIES_NAME;
    }

    private String SERIES_NAME;

    /**
     * MILEAGE is a primitive int, so an entry that was never set reads as 0 rather than null.
     */
    public int getMILEAGE() {
        return MILEAGE;
    }

    public void setMILEAGE(int MILEAGE) {
        this.MILEAGE = MILEAGE;
    }

    private int MILEAGE;

    public String getITEM() {
        return ITEM;
    }

    public void setITEM(String ITEM) {
        this.ITEM = ITEM;
    }

    public String getOPERATION() {
        return OPERATION;
    }

    public void setOPERATION(String OPERATION) {
        this.OPERATION = OPERATION;
    }

    /**
     * MONTHS also defaults to 0, which cannot be told apart from an explicit zero.
     */
    public int getMONTHS() {
        return MONTHS;
    }

    public void setMONTHS(int MONTHS) {
        this.MONTHS = MONTHS;
    }

    public List<CalculatorBean> getSERIES() {
        return SERIES;
    }

    public void setSERIES(List<CalculatorBean> SERIES) {
        this.SERIES = SERIES;
    }

    private String ITEM;
    private String OPERATION;
    private int MONTHS;
    /**
     * A self-typed list forms a tree of CalculatorBean nodes; null until setSERIES is called.
     */
    private List<CalculatorBean> SERIES;
}
