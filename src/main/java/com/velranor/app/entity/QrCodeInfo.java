/*
 * Holds five String values, each with a setter and getter that store and return it unchanged;
 * every field starts as null and no setter rejects null. It is Serializable with no declared
 * serialVersionUID, so adding or removing fields changes the one the JVM computes.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class QrCodeInfo implements Serializable {

    private String DLRC;
    private String SAC;
    private String SAN;
    private String DLRN;
    private String TYPE;

    public void setDLRC(String DLRC) {
        this.DLRC = DLRC;
    }

    public void setSAC(String SAC) {
        this.SAC = SAC;

    }

    public void setSAN(String SAN) {
        this.SAN = SAN;
    }

    public void setDLRN(String DLRN) {
        this.DLRN = DLRN;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getDLRC() {

        return DLRC;
    }

    public String getSAC() {

        return SAC;
    }

    public String getSAN() {

        return SAN;
    }

    public String getDLRN() {
        return DLRN;
    }

    public String getTYPE() {
        return TYPE;
    }

}
