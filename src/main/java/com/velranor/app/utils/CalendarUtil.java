/*
 * Formats a calendar's day and weekday, and compares two dates by day only.
 */
package com.velranor.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日历选择用到的日期方法
 */
public class CalendarUtil {

    /** 日期 yyyy-MM-dd */
    public static String getDay(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /** 星期几：周日、周一 ... 周六 */
    public static String getWeek(Calendar calendar) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array:
        // Sunday gives 0 and 周日.
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** date 的日期不早于 date2 的日期（只比年月日）时为 true，即 date 可选 */
    public static boolean compare(Date date, Date date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // yyyyMMdd strings have a fixed width, so string order equals date order and the time of
        // day is ignored; 20190305 against 20190301 gives true.
        return format.format(date).compareTo(format.format(date2)) >= 0;
    }
}
