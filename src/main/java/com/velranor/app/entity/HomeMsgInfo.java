/*
 * Holds one message record as plain string fields, with no parsing or validation, so each getter
 * returns exactly what was set. Unlike several sibling beans, it does not implement Serializable.
 * Six fields start as empty strings and the rest start as null, so reading an unset field gives a
 * different result depending on which field it is.
 */
package com.velranor.app.entity;

/**
 * 我的消息
 */
public class HomeMsgInfo {

    /**
     * Fields here with no initializer, from MSG_ID down to SEND_WAY, read null until their setter
     * runs.
     */
    private String MSG_ID;//消息ID
    private String REMARK_LEVEL1_ID;
    private String BIZ_FIELD1;//销售日期
    private String BIZ_FIELD4;
    private String STATUS;
    private String RECEIVERCODE;
    private String BIZ_FIELD3;//登记证书编号
    private String BIZ_FIELD2;//车牌号
    private String SEND_WAY;//消息方式 0 站内消息
    /**
     * TYPE starts as an empty string, so getTYPE returns "" rather than null on a fresh object,
     * though setTYPE(null) can still store null.
     */
    private String TYPE = ""; //类型

    private String CONTENT;//消息内容
    /**
     * These defaults, together with REMARK_LEVEL2_ID below, let the fields go into string calls
     * without a null check, until a setter stores null.
     */
    private String CREATE_DATE = "";//消息创建时间
    private String BIZ_CASE_NAME = ""; //消息类型
    private String REMARK_LEVEL1 = "";//活动类型
    private String REMARK_LEVEL2 = "";//发送人
    private String REMARK_LEVEL2_ID = "";
    /**
     * orderCode is the only camel-case field; it reads null until set, as do RECEIVER, SEND_TIME
     * and CONTENT.
     */
    private String orderCode; //配送车单号
    private String RECEIVER; // 接受人
    private String SEND_TIME; // 发送时间

    public String getTYPE() {
        return TYPE;
    }

    /**
     * Setters store the argument as given, including null or an empty string; nothing trims or
     * checks it.
     */
    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getMSG_ID() {
        return MSG_ID;
    }

    public void setMSG_ID(String MSG_ID) {
        this.MSG_ID = MSG_ID;
    }

    public String getREMARK_LEVEL1_ID() {
        return REMARK_LEVEL1_ID;
    }

    public void setREMARK_LEVEL1_ID(String REMARK_LEVEL1_ID) {
        this.REMARK_LEVEL1_ID = REMARK_LEVEL1_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
    public String getRECEIVERCODE() {
        return RECEIVERCODE;
    }

    public void setRECEIVERCODE(String RECEIVERCODE) {
        this.RECEIVERCODE = RECEIVERCODE;
    }


    public String getSEND_WAY() {
        return SEND_WAY;
    }

    public void setSEND_WAY(String SEND_WAY) {
        this.SEND_WAY = SEND_WAY;
    }

    public String getREMARK_LEVEL2_ID() {
        return REMARK_LEVEL2_ID;
    }

    public void setREMARK_LEVEL2_ID(String REMARK_LEVEL2_ID) {
        this.REMARK_LEVEL2_ID = REMARK_LEVEL2_ID;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRECEIVER() {
        return RECEIVER;
    }

    public void setRECEIVER(String RECEIVER) {
        this.RECEIVER = RECEIVER;
    }

    public String getSEND_TIME() {
        return SEND_TIME;
    }

    public void setSEND_TIME(String SEND_TIME) {
        this.SEND_TIME = SEND_TIME;
    }

    public String getBIZ_FIELD1() {
        return BIZ_FIELD1;
    }

    public void setBIZ_FIELD1(String BIZ_FIELD1) {
        this.BIZ_FIELD1 = BIZ_FIELD1;
    }

    public String getBIZ_FIELD4() {
        return BIZ_FIELD4;
    }

    public void setBIZ_FIELD4(String BIZ_FIELD4) {
        this.BIZ_FIELD4 = BIZ_FIELD4;
    }

    public String getBIZ_FIELD3() {
        return BIZ_FIELD3;
    }

    public void setBIZ_FIELD3(String BIZ_FIELD3) {
        this.BIZ_FIELD3 = BIZ_FIELD3;
    }

    public String getBIZ_FIELD2() {
        return BIZ_FIELD2;
    }

    public void setBIZ_FIELD2(String BIZ_FIELD2) {
        this.BIZ_FIELD2 = BIZ_FIELD2;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getBIZ_CASE_NAME() {
        return BIZ_CASE_NAME;
    }

    public void setBIZ_CASE_NAME(String BIZ_CASE_NAME) {
        this.BIZ_CASE_NAME = BIZ_CASE_NAME;
    }

    public String getREMARK_LEVEL1() {
        return REMARK_LEVEL1;
    }

    public void setREMARK_LEVEL1(String REMARK_LEVEL1) {
        this.REMARK_LEVEL1 = REMARK_LEVEL1;
    }

    public String getREMARK_LEVEL2() {
        return REMARK_LEVEL2;
    }

    public void setREMARK_LEVEL2(String REMARK_LEVEL2) {
        this.REMARK_LEVEL2 = REMARK_LEVEL2;
    }
}
