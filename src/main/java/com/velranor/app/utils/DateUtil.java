/*
 * Converts between date strings and epoch milliseconds for a given pattern, and checks whether a
 * string parses under that pattern.
 */
package com.velranor.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按格式在时间字符串与毫秒数之间转换
 */
public class DateUtil {

    /** 时间字符串是否符合格式 */
    public static boolean isValidateDateString(String date, String pattern) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing rejects a value such as 2019-02-30 instead of rolling it into March.
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** 时间字符串转成毫秒数，格式不符时为 0 */
    public static long dateStringToLong(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String longToDateString(long time, String pattern) {
        // Formats in the device's default time zone, the same zone the parsing above uses.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
