/*
 * Holds one car's identifiers, names, image URLs and totals as fourteen strings, all null until
 * set, with plain getters and setters. The class extends Throwable, so each construction also runs
 * Throwable's constructor, which records the current stack trace. An instance can also be thrown
 * and caught like an exception. Throwable already implements Serializable, so serialization covers
 * these fields together with Throwable's own state.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * getMessage, getCause and the other Throwable methods are inherited as well; they return null
 * here because no message or cause is ever set.
 */
public class LegalMyCarBean extends Throwable implements Serializable {

    /**
     * TOTAL_SCORE, TOTAL_MONEY and COUNT are stored as text, so callers that need numbers must
     * parse them and handle null or malformed values.
     */
    private String ENGINE, VIN, REGIST_NO, GRADE_NAME, TOTAL_SCORE, TOTAL_MONEY, COUNT, VHC_NAME, STANDARD_MODEL_NAME, USER_ID, REGULATIONS_ID, PIC_URL, CAR_NICKNAME, INTRODUCTIONIMAGE_URL;

    public String getPIC_URL() {
        return PIC_URL;
    }

    public void setPIC_URL(String PIC_URL) {
        this.PIC_URL = PIC_URL;
    }

    public String getCAR_NICKNAME() {
        return CAR_NICKNAME;
    }

    public void setCAR_NICKNAME(String CAR_NICKNAME) {
        this.CAR_NICKNAME = CAR_NICKNAME;
    }

    public String getINTRODUCTIONIMAGE_URL() {
        return INTRODUCTIONIMAGE_URL;
    }

    public void setINTRODUCTIONIMAGE_URL(String INTRODUCTIONIMAGE_URL) {
        this.INTRODUCTIONIMAGE_URL = INTRODUCTIONIMAGE_URL;
    }

    public void setTOTAL_MONEY(String TOTAL_MONEY) {
        this.TOTAL_MONEY = TOTAL_MONEY;
    }

    public void setREGULATIONS_ID(String REGULATIONS_ID) {
        this.REGULATIONS_ID = REGULATIONS_ID;
    }

    public void setGRADE_NAME(String GRADE_NAME) {
        this.GRADE_NAME = GRADE_NAME;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setVHC_NAME(String VHC_NAME) {
        this.VHC_NAME = VHC_NAME;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public void setENGINE(String ENGINE) {
        this.ENGINE = ENGINE;
    }

    public void setREGIST_NO(String REGIST_NO) {
        this.REGIST_NO = REGIST_NO;
    }

    public void setTOTAL_SCORE(String TOTAL_SCORE) {
        this.TOTAL_SCORE = TOTAL_SCORE;
    }

    public void setSTANDARD_MODEL_NAME(String STANDARD_MODEL_NAME) {
        this.STANDARD_MODEL_NAME = STANDARD_MODEL_NAME;
    }

    public String getTOTAL_MONEY() {
        return TOTAL_MONEY;
    }

    public String getREGULATIONS_ID() {
        return REGULATIONS_ID;
    }

    public String getGRADE_NAME() {
        return GRADE_NAME;
    }

    public String getCOUNT() {
        return COUNT;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getVHC_NAME() {
        return VHC_NAME;
    }

    public String getVIN() {
        return VIN;
    }

    public String getENGINE() {
        return ENGINE;
    }

    public String getREGIST_NO() {
        return REGIST_NO;
    }

    public String getTOTAL_SCORE() {
        return TOTAL_SCORE;
    }

    public String getSTANDARD_MODEL_NAME() {
        return STANDARD_MODEL_NAME;
    }
}
