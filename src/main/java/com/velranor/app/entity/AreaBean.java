/*
 * Holds four string fields of one area record, each written and read through its own accessor with
 * no checks, so any of them stays null until set; Serializable lets the whole object pass through
 * standard Java serialization.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class AreaBean implements Serializable {
   private String REGION_NAME;
    private String CITY;
    private String REGION_CODE;

    public void setREGION_NAME(String REGION_NAME) {
        this.REGION_NAME = REGION_NAME;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setREGION_CODE(String REGION_CODE) {
        this.REGION_CODE = REGION_CODE;
    }
    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public String getREGION_NAME() {
        return REGION_NAME;
    }

    public String getCITY() {
        return CITY;
    }

    public String getREGION_CODE() {
        return REGION_CODE;
    }
    public String getPROVINCE() {
        return PROVINCE;
    }

    /**
     * PROVINCE is declared after the accessors that use it, which changes neither access nor
     * serialization.
     */
    private String PROVINCE;

}
