/*
 * Pairs a numeric time slot with the text shown for it.
 */
package com.velranor.app.entity;

public class FetchTimeInfo {
    private int timeNo;
    private String showTime;

    public void setTimeNo(int timeNo) {
        this.timeNo = timeNo;
    }

    /**
     * Keeps only the text before the first hyphen, so "08:00-09:00" is stored as "08:00"; a null
     * argument throws.
     */
    public void setShowTime(String showTime) {
        this.showTime = showTime.split("-")[0];
    }

    public int getTimeNo() {
        return timeNo;
    }

    public String getShowTime() {
        return showTime;
    }
}
