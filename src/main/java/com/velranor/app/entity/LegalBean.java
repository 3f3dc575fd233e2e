/*
 * Holds one record as strings plus a single int type, with plain getters and setters and no
 * parsing: amounts, scores, dates and flags are all kept as text exactly as set. Being
 * Serializable, the whole record can be written with Java serialization. No relation between
 * fields is enforced, such as CITY_ID matching PROVINCE_ID or CITY_NAME.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class LegalBean implements Serializable {
    /**
     * Eighteen string fields declared together; none has an initializer, so each reads null until
     * its setter runs. MONEY and FEN are strings, so any arithmetic must parse them first and
     * handle null or non-numeric text.
     */
    private String ID, CODE, INFO, CREATE_DATE, UPDATE_DATE, REGULATIONS_ID, REGULATIONS_WEEK, OCCUR_DATE, OCCUR_AREA, STATUS, OFFICER, CREATE_BY, UPDATE_BY, CAR_ID, MONEY, FEN, IS_SEND, ARCHIVE;
    /**
     * Location fields declared on their own line; like the others, they default to null.
     */
    private String CITY_ID, PROVINCE_ID, CITY_NAME;

    /**
     * The only non-string, lower-case field; as an int it reads 0 when never set, so an unset type
     * cannot be told apart from an explicit 0.
     */
    private int type;

    /**
     * REGULATIONS_WEEK and type have their getter and setter side by side, while the remaining
     * fields list all setters first and all getters after.
     */
    public String getREGULATIONS_WEEK() {
        return REGULATIONS_WEEK;
    }

    public void setREGULATIONS_WEEK(String REGULATIONS_WEEK) {
        this.REGULATIONS_WEEK = REGULATIONS_WEEK;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCITY_ID(String CITY_ID) {
        this.CITY_ID = CITY_ID;
    }

    public void setCAR_ID(String CAR_ID) {
        this.CAR_ID = CAR_ID;
    }

    public void setUPDATE_DATE(String UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
    }

    public void setARCHIVE(String ARCHIVE) {
        this.ARCHIVE = ARCHIVE;
    }

    public void setCREATE_BY(String CREATE_BY) {
        this.CREATE_BY = CREATE_BY;
    }

    public void setIS_SEND(String IS_SEND) {
        this.IS_SEND = IS_SEND;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setOFFICER(String OFFICER) {
        this.OFFICER = OFFICER;
    }

    public void setPROVINCE_ID(String PROVINCE_ID) {
        this.PROVINCE_ID = PROVINCE_ID;
    }

    public void setREGULATIONS_ID(String REGULATIONS_ID) {
        this.REGULATIONS_ID = REGULATIONS_ID;
    }

    public void setOCCUR_AREA(String OCCUR_AREA) {
        this.OCCUR_AREA = OCCUR_AREA;
    }

    public void setUPDATE_BY(String UPDATE_BY) {
        this.UPDATE_BY = UPDATE_BY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public void setFEN(String FEN) {
        this.FEN = FEN;
    }

    public void setOCCUR_DATE(String OCCUR_DATE) {
        this.OCCUR_DATE = OCCUR_DATE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public void setINFO(String INFO) {
        this.INFO = INFO;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCITY_ID() {
        return CITY_ID;
    }

    public String getCAR_ID() {
        return CAR_ID;
    }

    public String getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    public String getARCHIVE() {
        return ARCHIVE;
    }

    public String getCREATE_BY() {
        return CREATE_BY;
    }

    public String getIS_SEND() {
        return IS_SEND;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getOFFICER() {
        return OFFICER;
    }

    public String getPROVINCE_ID() {
        return PROVINCE_ID;
    }

    public String getREGULATIONS_ID() {
        return REGULATIONS_ID;
    }

    public String getOCCUR_AREA() {
        return OCCUR_AREA;
    }

    public String getUPDATE_BY() {
        return UPDATE_BY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public String getFEN() {
        return FEN;
    }

    public String getOCCUR_DATE() {
        return OCCUR_DATE;
    }

    public String getID() {
        return ID;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public String getINFO() {
        return INFO;
    }

    public String getCODE() {
        return CODE;
    }
}
