package com.velranor.apppro.window.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates as the shell shows and picks them (yyyy-MM-dd), and the times of messages.
 */
public class SuperDateUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * Year, month and day of a yyyy-MM-dd date, e.g. "1985-01-02" gives [1985, 1, 2]; today's
     * when the text is not such a date.
     */
    public static List<Integer> getDateForString(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            calendar.setTime(new Date());
        }
        List<Integer> list = new ArrayList<>();
        list.add(calendar.get(Calendar.YEAR));
        list.add(calendar.get(Calendar.MONTH) + 1);
        list.add(calendar.get(Calendar.DAY_OF_MONTH));
        return list;
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getToday() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * The current year.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * A time in milliseconds as yyyy-MM-dd.
     */
    public static String getSelectDate(long time) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(new Date(time));
    }

    /**
     * A message's time in milliseconds: only the time (HH:mm) when it is today, else
     * yyyy-MM-dd HH:mm.
     */
    public static String getMessageCenterDate(long time) {
        Date date = new Date(time);
        if (getSelectDate(time).equals(getToday())) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
