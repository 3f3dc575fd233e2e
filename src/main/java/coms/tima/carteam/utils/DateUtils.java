/*
 * Date helpers built on java.util Calendar and SimpleDateFormat. Public pattern strings feed a set
 * of shared format instances, which the format methods use for Date values and which turn null
 * into an empty string. Other methods build fresh formats per call, compute month, year and week
 * boundaries from a cleared Calendar, and turn durations into readable strings.
 */
package coms.tima.carteam.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
  /**
   * The DateFormat fields below are built from these strings once, when the class loads, so
   * reassigning a pattern afterwards does not change the matching format.
   */
  public static String monthDayPattern = "MM-dd";
  public static String chineseMonthDayPattern = "M月d日";
  public static String datePattern = "yyyy-MM-dd";
  public static String slashDatePattern = "yyyy/MM/dd";
  public static String shortDatePattern = "yyyy-M-d";
  public static String chineseDatePattern = "yyyy年MM月dd日";
  public static String chineseDateTimePattern = "yyyy年MM月dd日 HH:mm";
  public static String dateTimePattern = "yyyy-MM-dd HH:mm";
  public static String dateTimeSecondPattern = "yyyy-MM-dd HH:mm:ss";
  public static String slashDateTimeSecondPattern = "yyyy/MM/dd HH:mm:ss";
  public static String compactTimestampPattern = "yyyyMMddHHmmssSSS";

  public static String hmsPattern = "HH:mm:ss";
  public static String hmPattern = "HH:mm";

  public static String chineseMonthDayTimePattern = "MM月dd日 HH:mm";
  public static String chineseMonthPattern = "M月";
  public static String monthPattern = "M";
  public static String slashMonthDayPattern = "M/dd";

  public static String fullDateTimePattern = "yyyy-MM-dd HH:mm:ss";

  /**
   * Each shared format takes the default locale and time zone in effect when the class loads.
   */
  public static DateFormat monthDayFormat = new SimpleDateFormat(monthDayPattern);
  public static DateFormat chineseMonthDayFormat = new SimpleDateFormat(chineseMonthDayPattern);
  public static DateFormat dateFormat = new SimpleDateFormat(datePattern);
  public static DateFormat shortDateFormat = new SimpleDateFormat(shortDatePattern);
  public static DateFormat slashDateFormat = new SimpleDateFormat(slashDatePattern);
  public static DateFormat chineseDateFormat = new SimpleDateFormat(chineseDatePattern);
  public static DateFormat chineseDateTimeFormat = new SimpleDateFormat(chineseDateTimePattern);
  public static DateFormat dateTimeFormat = new SimpleDateFormat(dateTimePattern);
  public static DateFormat dateTimeSecondFormat = new SimpleDateFormat(dateTimeSecondPattern);
  public static DateFormat slashDateTimeSecondFormat = new SimpleDateFormat(slashDateTimeSecondPattern);
  public static DateFormat millisFormat = new SimpleDateFormat(compactTimestampPattern);
  public static DateFormat hmsFormat = new SimpleDateFormat(hmsPattern);
  public static DateFormat hmFormat = new SimpleDateFormat(hmPattern);

  public static DateFormat chineseMonthDayTimeFormat = new SimpleDateFormat(chineseMonthDayTimePattern);
  public static DateFormat chineseMonthFormat = new SimpleDateFormat(chineseMonthPattern);
  public static DateFormat monthFormat = new SimpleDateFormat(monthPattern);
  public static DateFormat slashMonthDayFormat = new SimpleDateFormat(slashMonthDayPattern);

  /**
   * Formats the current moment with the yyyy-MM-dd format, so only the date part appears.
   */
  public static String now() {
    return formatDate(new Date(System.currentTimeMillis()));
  }

  public static String formatTimestamp(String timestampString) {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // The string must hold epoch milliseconds; text that is not a whole number throws
    // NumberFormatException to the caller.
    long timestamp = new Long(timestampString).longValue();
    return formatter.format(new Date(timestamp));
  }

  public static String formatDate(Date date) {
    if (date == null) {
      return "";
    } else {
      return dateFormat.format(date);
    }
  }

  public static String formatSlashDate(Date date) {
    if (date == null) {
      return "";
    } else {
      return slashDateFormat.format(date);
    }
  }

  public static String formatDateTime(Date date) {
    if (date == null) {
      return "";
    } else {
      return dateTimeSecondFormat.format(date);
    }
  }

  /**
   * month is the zero-based Calendar value, so 0 is January. clear() zeroes every field first, so
   * the result is 00:00:00.000 on day 1 of that month.
   */
  public static Date monthStart(int year, int month) {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    return calendar.getTime();
  }

  public static Date monthEnd(int year, int month) {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    // Rolling day 1 back by one wraps within the same month to its last day without changing the
    // month, so month 1 of a leap year lands on day 29. The time stays 00:00, so this is the start
    // of the last day, not its end.
    calendar.roll(Calendar.DAY_OF_MONTH, -1);
    return calendar.getTime();
  }

  public static Date currentMonthStart() {
    Calendar calendar = Calendar.getInstance();
    // Year and month come from one Calendar reading, so they belong to the same moment.
    return monthStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
  }

  public static Date currentMonthEnd() {
    Calendar calendar = Calendar.getInstance();
    return monthEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
  }

  public static Date currentYearStart() {
    Calendar calendar = Calendar.getInstance();
    return yearStart(calendar.get(Calendar.YEAR));
  }

  public static Date currentYearEnd() {
    Calendar calendar = Calendar.getInstance();
    return yearEnd(calendar.get(Calendar.YEAR));
  }

  public static Date yearStart(int year) {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(Calendar.YEAR, year);
    return calendar.getTime();
  }

  public static Date yearEnd(int year) {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(Calendar.YEAR, year);
    // Rolling day 1 of the year back wraps to day 365 or 366 of the same year, at 00:00.
    calendar.roll(Calendar.DAY_OF_YEAR, -1);
    return calendar.getTime();
  }

  public static Date weekStart() {
    Calendar calendar = Calendar.getInstance();
    // Moves to Sunday of the calendar's current week, whose first day depends on the default
    // locale, and keeps the current time of day.
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
    return calendar.getTime();
  }

  public static Date weekEnd() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
    return calendar.getTime();
  }

  public static Date parse2(String pattern, String source) throws ParseException {
    // Builds a new format on each call with the default locale, and passes any ParseException on
    // to the caller.
    return new SimpleDateFormat(pattern).parse(source);
  }

  /***
   * 是否在某一天之前（格式 yyyy/MM/dd）
   */
  public static boolean isBefore(String date, String dateRelative) {
    try {
      // Both strings must be in yyyy/MM/dd. Equal dates return false, and so does a parse failure
      // in either argument.
      if (parse2(slashDatePattern, date).before(parse2(slashDatePattern, dateRelative))) {
        return true;
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * 时间格式化
   */
  public static String formatTime(long time, String pattern) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
    // time is epoch milliseconds; SimpleDateFormat accepts the Number directly.
    return sdf.format(time);
  }

  public static String formatDurationMillis(long millis) {
    // Worked example: 90061001 ms gives 1 ms left over and 90061 s, which makes 1 day, 1 hour, 1
    // minute and 1 second. The result is "1天1时1分1秒1毫秒". Day, hour, minute and second parts that
    // are zero are left out, but the millisecond part is always appended, so 0 gives "0毫秒".
    long mils = millis % 1000;
    millis /= 1000;
    long days = millis / 86400;
    long hours = (millis - (86400 * days)) / 3600;
    long mins = (millis - (86400 * days) - (hours * 3600)) / 60;
    long seconds = millis - (86400 * days) - (hours * 3600) - (mins * 60);
    StringBuilder sb1 = new StringBuilder("");
    if (days > 0) {
      sb1.append(days).append("天");
    }
    if (hours > 0) {
      sb1.append(hours).append("时");
    }
    if (mins > 0) {
      sb1.append(mins).append("分");
    }
    if (seconds > 0) {
      sb1.append(seconds).append("秒");
    }
    sb1.append(mils).append("毫秒");
    return sb1.toString();
  }

  // 大于等于一小时按小时显示，不足一小时按分钟，不足一分钟按秒
  // （单位：秒）
  public static String formatHoursMinutes(double seconds) {
    if (seconds == 0) {
      return "0小时";
    }
    // 5400 s gives 1.5 hours and uses the hour unit, and 90 s gives 1.5 minutes. Below 60 the raw
    // double is concatenated, so 30 gives "30.0秒".
    double hours = (float) seconds / 3600.0F;
    if (hours >= 1) {
      return NumberUtils.format(hours) + "小时";
    } else {
      double minutes = (float) seconds / 60.0F;
      if (minutes >= 1) {
        return NumberUtils.format(minutes) + "分钟";
      } else {
        return seconds + "秒";
      }
    }
  }

  public static String formatDateOffset(int offset) {
    String dateString = "";
    Date now = new Date();
    GregorianCalendar calendar = new GregorianCalendar();
    calendar.setTime(now);
    // offset is in days and may be negative; add carries over month and year ends, so -1 on the
    // first of a month gives the last day of the month before, in yyyy/MM/dd.
    calendar.add(Calendar.DATE, offset);
    dateString = formatTime(calendar.getTime().getTime(), slashDatePattern);
    return dateString;
  }
}
