/*
 * Holds one set of string values keyed by the PROV field, with no conversion: numeric-looking
 * values arrive and leave as text, and every field is null until set. Being Serializable, the
 * object can be written with Java serialization as one unit.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class GasHotInfo implements Serializable {

    private String PROV;
    private String PL97;
    private String P90;
    private String PL0;
    private String PL93;
    private String CT;
    private String P93;
    private String P97;
    private String PL90;
    private String P0;
    private String newRshGas;

    public String getNewRshGas() {
        return newRshGas;
    }

    public void setNewRshGas(String newRshGas) {
        this.newRshGas = newRshGas;
    }

    public String getPROV() {
        return PROV;
    }

    public void setPROV(String PROV) {
        this.PROV = PROV;
    }

    public String getPL97() {
        return PL97;
    }

    public void setPL97(String PL97) {
        this.PL97 = PL97;
    }

    public String getP90() {
        return P90;
    }

    /**
     * The parameter p90 differs from the field P90 in case, so the plain assignment reaches the
     * field without this; the same holds for the P93, P97 and P0 setters.
     */
    public void setP90(String p90) {
        P90 = p90;
    }

    public String getPL0() {
        return PL0;
    }

    public void setPL0(String PL0) {
        this.PL0 = PL0;
    }

    public String getPL93() {
        return PL93;
    }

    public void setPL93(String PL93) {
        this.PL93 = PL93;
    }

    public String getCT() {
        return CT;
    }

    public void setCT(String CT) {
        this.CT = CT;
    }

    public String getP93() {
        return P93;
    }

    public void setP93(String p93) {
        P93 = p93;
    }

    public String getP97() {
        return P97;
    }

    public void setP97(String p97) {
        P97 = p97;
    }

    public String getPL90() {
        return PL90;
    }

    public void setPL90(String PL90) {
        this.PL90 = PL90;
    }

    public String getP0() {
        return P0;
    }

    public void setP0(String p0) {
        P0 = p0;
    }
}
