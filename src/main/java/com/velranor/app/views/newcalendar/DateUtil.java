/*
 * Small date helpers built on java.util.Calendar and CustomDate.
 */
package com.velranor.app.views.newcalendar;

import java.util.Calendar;

/**
 * 日历的日期计算
 */
public class DateUtil {

    public static boolean isToday(CustomDate date) {
        // Builds a fresh today on each call, so the answer follows the current clock.
        return new CustomDate().isSameDay(date);
    }

    /** 某月的天数，month 为 1-12 */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Uses the real month length, so month 2 gives 28 or 29 depending on the year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 某月 1 号是星期几（Calendar.DAY_OF_WEEK，周日为 1） */
    public static int getWeekDayFromDate(int year, int month) {
        return new CustomDate(year, month, 1).week;
    }
}
