/*
 * Plain bean holding eight values, described by its own comments as a business name, an icon, a
 * reminder date and a link, plus an int SSI_ID, VARIABLE_NAME, CONTENT and an int IS_AUTO_LINK. It
 * does not implement Serializable, so ObjectOutputStream throws NotSerializableException when
 * asked to write one.
 */
package com.velranor.app.entity;

public class WXBean {
    private String BIZ_CASE_NAME     ; //业务名称
    private String ICO_IMAGE         ; //图标
    /**
     * Kept as text; the field and its accessors spell TIGGER_CONDITION the same way, so a
     * name-matched key must use that exact spelling.
     */
    private String TIGGER_CONDITION  ; //提醒日期
    private int    SSI_ID            ; //sid
    private String VARIABLE_NAME     ;
    private String CONTENT           ;
    private String LINK_URL          ; //微信跳转详情
    /**
     * SSI_ID and IS_AUTO_LINK are ints and read 0 until set.
     */
    private int IS_AUTO_LINK       ;
    public void setBIZ_CASE_NAME(String bIZ_CASE_NAME) {
        BIZ_CASE_NAME = bIZ_CASE_NAME;
    }
    public void setICO_IMAGE(String iCO_IMAGE) {
        ICO_IMAGE = iCO_IMAGE;
    }
    public void setTIGGER_CONDITION(String tIGGER_CONDITION) {
        TIGGER_CONDITION = tIGGER_CONDITION;
    }
    public void setSSI_ID(int sSI_ID) {
        SSI_ID = sSI_ID;
    }
    public void setVARIABLE_NAME(String vARIABLE_NAME) {
        VARIABLE_NAME = vARIABLE_NAME;
    }
    public void setCONTENT(String cONTENT) {
        CONTENT = cONTENT;
    }
    public void setLINK_URL(String lINK_URL) {
        LINK_URL = lINK_URL;
    }
    public void setIS_AUTO_LINK(int iS_AUTO_LINK) {
        IS_AUTO_LINK = iS_AUTO_LINK;
    }
    public String getBIZ_CASE_NAME() {
        return BIZ_CASE_NAME;
    }
    public String getICO_IMAGE() {
        return ICO_IMAGE;
    }
    public String getTIGGER_CONDITION() {
        return TIGGER_CONDITION;
    }
    public int getSSI_ID() {
        return SSI_ID;
    }
    public String getVARIABLE_NAME() {
        return VARIABLE_NAME;
    }
    public String getCONTENT() {
        return CONTENT;
    }
    public String getLINK_URL() {
        return LINK_URL;
    }
    public int getIS_AUTO_LINK() {
        return IS_AUTO_LINK;
    }
    
}
