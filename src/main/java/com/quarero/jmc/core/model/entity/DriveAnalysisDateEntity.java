/*
 * Serializable holder of a date split into year, month and day strings, plus startTime and endTime
 * as long values. Neither part is derived from the other, so whoever fills the object must keep
 * the strings and the time range consistent.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class DriveAnalysisDateEntity implements Serializable {

    private String year;
    private String month;
    private String day;
    private long startTime;
    private long endTime;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
