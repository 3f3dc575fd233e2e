/*
 * Date helpers that work on strings in four fixed patterns: a dash short date, a dash date-time
 * with seconds, a slash short date and a dash date-time without seconds. Every formatter comes
 * from format(), so each call builds its own SimpleDateFormat. The strToDate* methods parse with a
 * ParsePosition and give null on bad input, and the other string helpers build on them.
 * get12CustomTime, getWeek and isDateBefore fall back to the input, "" or false when parsing
 * fails. nextDay also returns "" when the date or the day count cannot be parsed.
 */
package com.velranor.app.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：短日期 yyyy-MM-dd，长日期 yyyy-MM-dd HH:mm:ss；带 2 的方法用 yyyy/MM/dd 与 yyyy-MM-dd HH:mm
 */
public class VeDate {

    private static final String SHORT = "yyyy-MM-dd";
    private static final String LONG = "yyyy-MM-dd HH:mm:ss";
    private static final String SHORT2 = "yyyy/MM/dd";
    private static final String LONG2 = "yyyy-MM-dd HH:mm";

    /**
     * A new SimpleDateFormat on each call means no formatter instance is shared between threads,
     * at the cost of one allocation per call.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static Date getNow() {
        return new Date();
    }

    public static Date getNowDate2() {
        return new Date();
    }

    /** 现在时间 yyyy-MM-dd HH:mm:ss */
    public static String getStringDate() {
        return format(LONG).format(new Date());
    }

    /** 现在日期 yyyy-MM-dd */
    public static String getStringDateShort() {
        return format(SHORT).format(new Date());
    }

    /** 现在日期 yyyy/MM/dd */
    public static String getStringDateShort2() {
        return format(SHORT2).format(new Date());
    }

    /** 现在的小时 HH */
    public static String getHour() {
        return format("HH").format(new Date());
    }

    /** yyyy-MM-dd HH:mm:ss 转成时间 */
    public static Date strToDateLong(String strDate) {
        // The ParsePosition overload of parse returns null instead of throwing when the text does
        // not match. Callers here must check for null.
        return format(LONG).parse(strDate, new ParsePosition(0));
    }

    /** yyyy-MM-dd HH:mm 转成时间 */
    public static Date strToDateLong2(String strDate) {
        return format(LONG2).parse(strDate, new ParsePosition(0));
    }

    /** yyyy-MM-dd 转成时间 */
    public static Date strToDate(String strDate) {
        return format(SHORT).parse(strDate, new ParsePosition(0));
    }

    /** yyyy/MM/dd 转成时间 */
    public static Date strToDate2(String strDate) {
        return format(SHORT2).parse(strDate, new ParsePosition(0));
    }

    /** 时间转成 yyyy-MM-dd */
    public static String dateToStr(Date date) {
        return format(SHORT).format(date);
    }

    /** yyyy-MM-dd HH:mm:ss 去掉秒：yyyy-MM-dd HH:mm */
    public static String get12CustomTime(String time) {
        Date date = strToDateLong(time);
        // Parsing and then re-formatting drops the seconds, so 08:05:30 becomes 08:05. Text that
        // does not parse is returned unchanged.
        return date == null ? time : format(LONG2).format(date);
    }

    /** 一位数前面补 0：5 为 05 */
    public static String changeToString(String num) {
        // "5" gives "05". "12", "" and null are returned as they are.
        return num != null && num.length() == 1 ? "0" + num : num;
    }

    /** yyyy-MM-dd 的前后几天，delay 为天数（可为负） */
    public static String getNextDay(String nowdate, String delay) {
        return nextDay(SHORT, nowdate, delay);
    }

    /** yyyy/MM/dd 的前后几天，delay 为天数（可为负） */
    public static String getNextDay2(String nowdate, String delay) {
        return nextDay(SHORT2, nowdate, delay);
    }

    /**
     * Shared by getNextDay and getNextDay2. The same formatter parses and formats, so the result
     * keeps the input's pattern. Calendar.add rolls into the next month, so adding 3 days to the
     * 30th of a 31-day month gives the 2nd.
     */
    private static String nextDay(String pattern, String nowdate, String delay) {
        try {
            SimpleDateFormat format = format(pattern);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(nowdate));
            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(delay));
            return format.format(calendar.getTime());
        } catch (ParseException | NumberFormatException e) {
            // An unparsable date or a non-numeric delay gives the empty string, not an exception.
            return "";
        }
    }

    /** yyyy-MM-dd 是星期几 */
    public static String getWeek(String sdate) {
        Date date = strToDate(sdate);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 indexes the array
        // 0..6, so Sunday maps to its first entry.
        return weeks[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 两个 yyyy-MM-dd HH:mm:ss 时间，date1 早于 date2 时为 true */
    public static boolean isDateBefore(String date1, String date2) {
        Date d1 = strToDateLong(date1);
        Date d2 = strToDateLong(date2);
        // Both strings must parse. Equal times give false because before() is strict.
        return d1 != null && d2 != null && d1.before(d2);
    }
}
