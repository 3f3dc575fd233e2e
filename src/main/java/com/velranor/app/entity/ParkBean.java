/*
 * Serializable holder of seven String fields with plain getters and setters; no value is parsed or
 * checked, and any field not set stays null.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 停车场（接口返回）
 */
public class ParkBean implements Serializable {

    /**
     * The accessor names follow the upper-case field names exactly, as in getCCMC and setCCMC, so
     * renaming a field also renames its accessors.
     */
    private String CCMC;
    private String CCDZ;
    private String CCFL;
    private String KCW;
    private String JD;
    private String WD;
    /**
     * The only lower-case field; its accessors capitalise just the first letter, getJvli and
     * setJvli.
     */
    private String jvli;

    public String getCCMC() {
        return CCMC;
    }

    public void setCCMC(String CCMC) {
        this.CCMC = CCMC;
    }

    public String getCCDZ() {
        return CCDZ;
    }

    public void setCCDZ(String CCDZ) {
        this.CCDZ = CCDZ;
    }

    public String getCCFL() {
        return CCFL;
    }

    public void setCCFL(String CCFL) {
        this.CCFL = CCFL;
    }

    public String getKCW() {
        return KCW;
    }

    public void setKCW(String KCW) {
        this.KCW = KCW;
    }

    public String getJD() {
        return JD;
    }

    public void setJD(String JD) {
        this.JD = JD;
    }

    public String getWD() {
        return WD;
    }

    public void setWD(String WD) {
        this.WD = WD;
    }

    public String getJvli() {
        return jvli;
    }

    public void setJvli(String jvli) {
        this.jvli = jvli;
    }

}
