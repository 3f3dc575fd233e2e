/*
 * Formats a Calendar's date as yyyy-MM-dd, so two calendars on the same day give equal strings
 * whatever their time of day; null gives an empty string.
 */
package com.velranor.app.views.calendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日历的日期字符串 yyyy-MM-dd，用来比较两天是否相同
 */
public class DataUtils {

    public static String getDataStr(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
