/*
 * Plain holder for one entry of a lucky-draw list: an id, a banner title, a subtitle and an image
 * string, plus an integer draw count, each exposed through a getter and setter with no checks.
 */
package com.velranor.app.entity;

/**
 * 幸运抽奖列表bean
 */

public class LuckDrawBean {

    private String ID;
    private String BANNER_TITLE;
    private String BANNER_SUBTITLE;
    private String BANNER_IMG;
    /**
     * Primitive int, so it reads 0 until set rather than null.
     */
    private int    DRAW_SUM;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBANNER_TITLE() {
        return BANNER_TITLE;
    }

    public void setBANNER_TITLE(String BANNER_TITLE) {
        this.BANNER_TITLE = BANNER_TITLE;
    }

    public String getBANNER_SUBTITLE() {
        return BANNER_SUBTITLE;
    }

    public void setBANNER_SUBTITLE(String BANNER_SUBTITLE) {
        this.BANNER_SUBTITLE = BANNER_SUBTITLE;
    }

    public String getBANNER_IMG() {
        return BANNER_IMG;
    }

    public void setBANNER_IMG(String BANNER_IMG) {
        this.BANNER_IMG = BANNER_IMG;
    }

    public int getDRAW_SUM() {
        return DRAW_SUM;
    }

    public void setDRAW_SUM(int DRAW_SUM) {
        this.DRAW_SUM = DRAW_SUM;
    }
}
