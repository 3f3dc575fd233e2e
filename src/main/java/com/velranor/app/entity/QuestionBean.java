/*
 * Holds eleven String fields and one int, with setters and getters that store and return values
 * unchanged. The Strings start as null and IS_DONE starts at 0, and no method relates one field to
 * another, so the order of set calls does not matter. It is Serializable with no declared
 * serialVersionUID, so changing the fields changes the computed one.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class QuestionBean implements Serializable {
    private String QNE_ICON;
    /**
     * The begin and end dates are Strings, so nothing here parses them or checks that
     * QNE_BEGIN_DATE comes before QNE_END_DATE.
     */
    private String QNE_BEGIN_DATE;
    private String QNE_TYPE;
    private String BIZ_CODE1;
    /**
     * QNE_ID is a String here while QuestionDetailBean stores its QNE_ID as an int, so moving the
     * value between the two needs a conversion.
     */
    private String QNE_ID;
    /**
     * IS_DONE is an int, so when never set it reads as 0, the same as an explicit 0.
     */
    private int IS_DONE;
    private String QNE_END_DATE;
    private String DEALER_CODE;
    private String QNE_INTRODUCTION;
    private String QNE_TITLE;
    private String ID;
    private String FLAG;

    public void setQNE_ICON(String QNE_ICON) {
        this.QNE_ICON = QNE_ICON;
    }

    public void setQNE_BEGIN_DATE(String QNE_BEGIN_DATE) {
        this.QNE_BEGIN_DATE = QNE_BEGIN_DATE;
    }

    public void setQNE_TYPE(String QNE_TYPE) {
        this.QNE_TYPE = QNE_TYPE;
    }

    public void setBIZ_CODE1(String BIZ_CODE1) {
        this.BIZ_CODE1 = BIZ_CODE1;
    }

    public void setQNE_ID(String QNE_ID) {
        this.QNE_ID = QNE_ID;
    }

    public void setIS_DONE(int IS_DONE) {
        this.IS_DONE = IS_DONE;
    }

    public void setQNE_END_DATE(String QNE_END_DATE) {
        this.QNE_END_DATE = QNE_END_DATE;
    }

    public void setDEALER_CODE(String DEALER_CODE) {
        this.DEALER_CODE = DEALER_CODE;
    }

    public void setQNE_INTRODUCTION(String QNE_INTRODUCTION) {
        this.QNE_INTRODUCTION = QNE_INTRODUCTION;
    }

    public void setQNE_TITLE(String QNE_TITLE) {
        this.QNE_TITLE = QNE_TITLE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }

    public String getQNE_ICON() {

        return QNE_ICON;
    }

    public String getQNE_BEGIN_DATE() {

        return QNE_BEGIN_DATE;
    }

    public String getQNE_TYPE() {

        return QNE_TYPE;
    }

    public String getBIZ_CODE1() {

        return BIZ_CODE1;
    }

    public String getQNE_ID() {

        return QNE_ID;
    }

    public int getIS_DONE() {

        return IS_DONE;
    }

    public String getQNE_END_DATE() {

        return QNE_END_DATE;
    }

    public String getDEALER_CODE() {

        return DEALER_CODE;
    }

    public String getQNE_INTRODUCTION() {

        return QNE_INTRODUCTION;
    }

    public String getQNE_TITLE() {

        return QNE_TITLE;
    }

    public String getID() {

        return ID;
    }

    public String getFLAG() {
        return FLAG;
    }

}
