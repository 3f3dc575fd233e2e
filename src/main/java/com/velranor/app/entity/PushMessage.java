/*
 * Stores a message as fourteen fields, twelve Strings that start as the empty string and two ints
 * that start at zero, each with a plain getter and setter. Because of those initial values, a
 * fresh instance returns "" or 0 rather than null until a field is set, though the setters still
 * accept null. It implements Serializable without declaring a serialVersionUID, so the JVM
 * computes one from the class shape, and adding or changing fields can stop earlier serialized
 * instances from being read back.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class PushMessage implements Serializable {
    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly and bypass the setters.
     */
    String MSG_ID = "";  //推送消息ID
    String CONTENT = "";//推送消息内容
    String RECEIVER = "";//接收者
    String SEND_WAY = "";//发送方式
    String SEND_TIME = "";//发送时间
    String BIZ_CASE_NAME = "";//业务事件名称
    String BIZ_FIELD1 = "";//业务字段1
    String BIZ_FIELD2 = "";//业务字段2
    String BIZ_FIELD3 = "";//业务字段3
    String BIZ_FIELD4 = "";//业务字段4
    /**
     * STATUS and USER_ID are ints, so an unset value reads as 0 and cannot be told apart from a
     * real 0.
     */
    int STATUS = 0;//状态
    int USER_ID = 0;//用户id
    String REMARK_LEVEL1 = "";//预留字段1
    String REMARK_LEVEL2 = "";//预留字段2

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getMSG_ID() {
        return MSG_ID;
    }

    public void setMSG_ID(String MSG_ID) {
        this.MSG_ID = MSG_ID;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getRECEIVER() {
        return RECEIVER;
    }

    public void setRECEIVER(String RECEIVER) {
        this.RECEIVER = RECEIVER;
    }

    public String getSEND_WAY() {
        return SEND_WAY;
    }

    public void setSEND_WAY(String SEND_WAY) {
        this.SEND_WAY = SEND_WAY;
    }

    public String getSEND_TIME() {
        return SEND_TIME;
    }

    public void setSEND_TIME(String SEND_TIME) {
        this.SEND_TIME = SEND_TIME;
    }

    public String getBIZ_CASE_NAME() {
        return BIZ_CASE_NAME;
    }

    public void setBIZ_CASE_NAME(String BIZ_CASE_NAME) {
        this.BIZ_CASE_NAME = BIZ_CASE_NAME;
    }

    public String getBIZ_FIELD1() {
        return BIZ_FIELD1;
    }

    public void setBIZ_FIELD1(String BIZ_FIELD1) {
        this.BIZ_FIELD1 = BIZ_FIELD1;
    }

    public String getBIZ_FIELD2() {
        return BIZ_FIELD2;
    }

    public void setBIZ_FIELD2(String BIZ_FIELD2) {
        this.BIZ_FIELD2 = BIZ_FIELD2;
    }

    public String getBIZ_FIELD3() {
        return BIZ_FIELD3;
    }

    public void setBIZ_FIELD3(String BIZ_FIELD3) {
        this.BIZ_FIELD3 = BIZ_FIELD3;
    }

    public String getBIZ_FIELD4() {
        return BIZ_FIELD4;
    }

    public void setBIZ_FIELD4(String BIZ_FIELD4) {
        this.BIZ_FIELD4 = BIZ_FIELD4;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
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
