/*
 * Carries the details of one lucky-draw activity as nine independent strings: id and type, the
 * customer type it applies to, start and end times, the draw page address and two image paths.
 * Every accessor is a direct get or set, and nothing is parsed or validated, so the dates stay as
 * text and any field left unset reads null.
 */
package com.velranor.app.entity;

/**
 * 幸运详情
 */

public class LuckDrawInfoBean {
    /**
     * Stored as a string even though the sample id is a number, so callers compare it with equals,
     * not ==.
     */
    private String ACTIVITY_ID;//:7,活动id
    private String ACTIVITY_NAME;//:活动名称
    private String ACTIVITY_TYPE;//1,活动类型
    private String USER_TYPE;//:客户类型
    /**
     * Kept as text; ordering it against ACTIVITY_DATE_END takes parsing by the caller, since
     * nothing here converts it.
     */
    private String ACTIVITY_DATE_START;//:开始时间
    private String ACTIVITY_DATE_END;//:结束时间
    private String LUCK_DRAW_URL;//抽奖页面地址
    private String TITLE_IMAGE;//标题图片路径
    private String HOT_IMAGE;//背景图片路径

    public String getTITLE_IMAGE() {
        return TITLE_IMAGE;
    }

    public void setTITLE_IMAGE(String TITLE_IMAGE) {
        this.TITLE_IMAGE = TITLE_IMAGE;
    }

    public String getHOT_IMAGE() {
        return HOT_IMAGE;
    }

    public void setHOT_IMAGE(String HOT_IMAGE) {
        this.HOT_IMAGE = HOT_IMAGE;
    }

    public String getLUCK_DRAW_URL() {
        return LUCK_DRAW_URL;
    }

    public void setLUCK_DRAW_URL(String LUCK_DRAW_URL) {
        this.LUCK_DRAW_URL = LUCK_DRAW_URL;
    }

    public String getACTIVITY_ID() {
        return ACTIVITY_ID;
    }

    public void setACTIVITY_ID(String ACTIVITY_ID) {
        this.ACTIVITY_ID = ACTIVITY_ID;
    }

    public String getACTIVITY_NAME() {
        return ACTIVITY_NAME;
    }

    public void setACTIVITY_NAME(String ACTIVITY_NAME) {
        this.ACTIVITY_NAME = ACTIVITY_NAME;
    }

    public String getACTIVITY_TYPE() {
        return ACTIVITY_TYPE;
    }

    public void setACTIVITY_TYPE(String ACTIVITY_TYPE) {
        this.ACTIVITY_TYPE = ACTIVITY_TYPE;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public String getACTIVITY_DATE_START() {
        return ACTIVITY_DATE_START;
    }

    public void setACTIVITY_DATE_START(String ACTIVITY_DATE_START) {
        this.ACTIVITY_DATE_START = ACTIVITY_DATE_START;
    }

    public String getACTIVITY_DATE_END() {
        return ACTIVITY_DATE_END;
    }

    public void setACTIVITY_DATE_END(String ACTIVITY_DATE_END) {
        this.ACTIVITY_DATE_END = ACTIVITY_DATE_END;
    }
}
