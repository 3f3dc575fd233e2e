/*
 * Turns a yyyy-MM-dd string into a short Chinese weekday label, indexed by Calendar.DAY_OF_WEEK
 * minus one.
 */
package com.velranor.app.views;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 天气页的日期显示
 */
public class DateUtil {

    /** yyyy-MM-dd 是星期几：周日、周一 ... 周六，格式不符时为 "" */
    public static String getWeekStr(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
