/*
 * Pairs a vehicle name with a code, is Serializable, and shows only the name as its text form.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class CarTypeBean implements Serializable{
    public CarTypeBean(String VHC_NAME, String VHC_CODE) {
        this.VHC_NAME = VHC_NAME;
        this.VHC_CODE = VHC_CODE;

    }

    /**
     * Must be written out because declaring the two-argument constructor removes Java's default
     * one.
     */
    public CarTypeBean() {
    }

    public void setVHC_NAME(String VHC_NAME) {
        this.VHC_NAME = VHC_NAME;
    }

    public void setVHC_CODE(String VHC_CODE) {
        this.VHC_CODE = VHC_CODE;
    }

    public String getVHC_NAME() {
        return VHC_NAME;
    }

    public String getVHC_CODE() {
        return VHC_CODE;
    }

    private String VHC_NAME;
    private String VHC_CODE;
    /**
     * Returns only VHC_NAME, so text display shows the name alone and yields null when no name is
     * set.
     */
    @Override
    public String toString() {
        return VHC_NAME;
    }

}
