/*
 * Serializable description of one spare part: brand, id, unit, code, replacement condition, price,
 * name and image path, read and written through plain accessors. Id and price are ints and the
 * rest strings, and a grade name can be set but is excluded from Java serialization.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class PartsBean implements Serializable {

    /**
     * BRAND_NAME : JMC OCTOBER
     * PARTS_ID : 1
     * PARTS_UNIT : 付
     * PARTS_CODE : 17713KSDFK
     * REPLACE_CONDITION : more than km 10721km/or More than 6month  13/04/2016
     * PARTS_PRICE : 10
     * PARTS_NAME : 机油三滤机油三滤
     * PARTS_IMAGE : /upload/jfirPartsList/机油三滤机油三滤1.jpg
     */

    private String BRAND_NAME;
    /**
     * An unset id reads 0.
     */
    private int PARTS_ID;
    private String PARTS_UNIT;
    private String PARTS_CODE;
    /**
     * Free text, as in the sample mixing a distance and a month count; nothing here parses it.
     */
    private String REPLACE_CONDITION;
    /**
     * Whole-number price, so an unset price reads 0 and a fractional amount cannot be held.
     */
    private int PARTS_PRICE;
    private String PARTS_NAME;
    private String PARTS_IMAGE;
    /**
     * transient, so a copy rebuilt through Java serialization has this field null, whatever was
     * set before.
     */
    private transient String GRADE_NAME;

    public String getREPLACE_CONDITION() {
        return REPLACE_CONDITION;
    }

    public void setREPLACE_CONDITION(String REPLACE_CONDITION) {
        this.REPLACE_CONDITION = REPLACE_CONDITION;
    }

    public void setPARTS_UNIT(String PARTS_UNIT) {
        this.PARTS_UNIT = PARTS_UNIT;
    }

    public String getBRAND_NAME() {
        return BRAND_NAME;
    }

    public void setBRAND_NAME(String BRAND_NAME) {
        this.BRAND_NAME = BRAND_NAME;
    }

    public void setPARTS_ID(int PARTS_ID) {
        this.PARTS_ID = PARTS_ID;
    }

    public void setGRADE_NAME(String PARTS_UNIT) {
        this.GRADE_NAME = PARTS_UNIT;
    }

    public void setPARTS_CODE(String PARTS_CODE) {
        this.PARTS_CODE = PARTS_CODE;
    }

    public void setPARTS_PRICE(int PARTS_PRICE) {
        this.PARTS_PRICE = PARTS_PRICE;
    }

    public void setPARTS_NAME(String PARTS_NAME) {
        this.PARTS_NAME = PARTS_NAME;
    }

    public void setPARTS_IMAGE(String PARTS_IMAGE) {
        this.PARTS_IMAGE = PARTS_IMAGE;
    }

    public int getPARTS_ID() {
        return PARTS_ID;
    }

    public String getPARTS_UNIT() {
        return PARTS_UNIT;
    }

    public String getPARTS_CODE() {
        return PARTS_CODE;
    }

    public int getPARTS_PRICE() {
        return PARTS_PRICE;
    }

    public String getPARTS_NAME() {
        return PARTS_NAME;
    }

    public String getPARTS_IMAGE() {
        return PARTS_IMAGE;
    }
}
