/*
 * Holds one product line of a service contract: its number, content, child type and name, and
 * three usage counts. Used, balance and available times are all strings, and nothing here relates
 * them to one another. Any sum or comparison must parse them and decide how to treat blank or
 * non-numeric text.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class ServiceItemBean  implements Serializable{
    private String PRODUCT_NO;
    private String CONTENT;
    private String PRODUCT_CHILD_TYPE;
    private String PRODUCT_NAME;
    private String USED_TIMES;
    private String BALANCE_TIMES;

    public String getPRODUCT_NO() {
        return PRODUCT_NO;
    }

    public void setPRODUCT_NO(String PRODUCT_NO) {
        this.PRODUCT_NO = PRODUCT_NO;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getPRODUCT_CHILD_TYPE() {
        return PRODUCT_CHILD_TYPE;
    }

    public void setPRODUCT_CHILD_TYPE(String PRODUCT_CHILD_TYPE) {
        this.PRODUCT_CHILD_TYPE = PRODUCT_CHILD_TYPE;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public String getUSED_TIMES() {
        return USED_TIMES;
    }

    public void setUSED_TIMES(String USED_TIMES) {
        this.USED_TIMES = USED_TIMES;
    }

    public String getBALANCE_TIMES() {
        return BALANCE_TIMES;
    }

    public void setBALANCE_TIMES(String BALANCE_TIMES) {
        this.BALANCE_TIMES = BALANCE_TIMES;
    }

    public String getAVAILABLE_TIMES() {
        return AVAILABLE_TIMES;
    }

    public void setAVAILABLE_TIMES(String AVAILABLE_TIMES) {
        this.AVAILABLE_TIMES = AVAILABLE_TIMES;
    }

    /**
     * Declared after its accessors but otherwise the same as the other count fields; null until
     * set.
     */
    private String AVAILABLE_TIMES;
}
