/*
 * Holds a calendar day as plain year, month (1 to 12), day and weekday fields. They are built
 * through java.util.Calendar, so out-of-range days and month offsets roll over into valid dates.
 */
package com.velranor.app.views.newcalendar;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 日历上的一天：年、月（1-12）、日与星期（Calendar.DAY_OF_WEEK，周日为 1）
 */
public class CustomDate implements Serializable, Comparable<CustomDate> {

    public int year;
    public int month;
    public int day;
    public int week;

    /** 今天 */
    public CustomDate() {
        this(Calendar.getInstance());
    }

    public CustomDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time so only the given date is set. The lenient default
        // Calendar then normalises overflow, e.g. day 0 becomes the last day of the previous
        // month.
        calendar.clear();
        calendar.set(year, month - 1, day);
        set(calendar);
    }

    public CustomDate(Calendar calendar) {
        set(calendar);
    }

    private void set(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to keep month in 1 to 12.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.week = calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** 同一个月的某一天 */
    public CustomDate modifyDay(int day) {
        return new CustomDate(year, month, day);
    }

    /** 前后 n 个月的 1 号 */
    public CustomDate addMonth(int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Starting from the 1st avoids clipping the day. Adding 1 to December gives January of the
        // next year, and n may be negative.
        calendar.add(Calendar.MONTH, n);
        return new CustomDate(calendar);
    }

    public boolean isSameDay(CustomDate date) {
        return date != null && year == date.year && month == date.month && day == date.day;
    }

    public boolean isSameMonth(CustomDate date) {
        return date != null && year == date.year && month == date.month;
    }

    @Override
    public int compareTo(CustomDate o) {
        // Compares year, then month, then day; week is ignored, and a null argument throws.
        if (year != o.year) {
            return year < o.year ? -1 : 1;
        }
        if (month != o.month) {
            return month < o.month ? -1 : 1;
        }
        return day == o.day ? 0 : (day < o.day ? -1 : 1);
    }

    @Override
    public String toString() {
        // No zero padding, so month 3 day 5 prints as year-3-5.
        return year + "-" + month + "-" + day;
    }
}
