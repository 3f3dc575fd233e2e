/*
 * Formats, parses and computes local calendar times for display, using java.text formatters and
 * java.util.Calendar. The public pattern strings are used to build a set of shared static
 * DateFormat instances. Each formatXxx(Date) method locks its shared instance, because
 * SimpleDateFormat keeps mutable state, and the getCurrent methods pass System.currentTimeMillis
 * into those formatters. The day, month and year boundary methods start in the default time zone
 * and clear the time fields, and the lenient Calendar rolls out-of-range day or month values into
 * neighbouring months. The remaining methods turn second or millisecond counts into Chinese unit
 * strings or hour and minute text, in part through MathUtils rounding.
 */
package com.quarero.jmc.core.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

@SuppressWarnings("unused")
public class TimaDateUtil {
    /**
     * The pattern strings are public and can be reassigned, but they are read only once, when the
     * static formatters below are built. Changing one later does not change its formatter.
     */
    public static String MMdd = "MM-dd";
    public static String MMddCN = "M月d日";               // 月份+日  中文 10月1日    10月10日
    public static String yyyyMMdd = "yyyy-MM-dd";
    public static String yyyyMMdd1 = "yyyy/MM/dd";
    public static String yyyyMd = "yyyy-M-d";

    public static String yyyyMMddCN = "yyyy年MM月dd日";      //  年月日中文 2018年10月10日
    public static String yyyyMMddHHmmCN = "yyyy年MM月dd日 HH:mm";      //  年月日中文 2018年10月10日 15:05

    public static String yyyyMMddHHmm = "yyyy-MM-dd HH:mm";


    public static String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static String yyyyMMddHHmmss1 = "yyyyMMddHHmmss";
    public static String yyyyMMddHHmmssSSS = "yyyyMMddHHmmssSSS";
    public static String HHmmss = "HH:mm:ss";
    public static String HHmm = "HH:mm";

    public static String MMddHHmmCN = "MM月dd日 HH:mm";
    public static String MMCN = "M月";     // 月份中文 10月
    public static String MM = "M";     // 月份 10
    public static String Mdd = "M/dd";

    /**
     * These shared formatters are built once at class load with the default locale and time zone.
     * Any caller that formats through one of them must synchronize on that instance, as the format
     * methods below do.
     */
    public static DateFormat MMddFormat = new SimpleDateFormat(MMdd);
    public static DateFormat MMddCNFormat = new SimpleDateFormat(MMddCN);

    public static DateFormat yyyyMMddFormat = new SimpleDateFormat(yyyyMMdd);
    public static DateFormat yyyyMdFormat = new SimpleDateFormat(yyyyMd);
    public static DateFormat yyyyMMddFormat1 = new SimpleDateFormat(yyyyMMdd1);
    public static DateFormat yyyyMMddCNFormat = new SimpleDateFormat(yyyyMMddCN);
    public static DateFormat yyyyMMddHHmmCNFormat = new SimpleDateFormat(yyyyMMddHHmmCN);
    public static DateFormat yyyyMMddHHmmFormat = new SimpleDateFormat(yyyyMMddHHmm);

    public static DateFormat yyyyMMddHHmmssFormat = new SimpleDateFormat(yyyyMMddHHmmss);
    public static DateFormat yyyyMMddHHmmssFormat1 = new SimpleDateFormat(yyyyMMddHHmmss1);
    public static DateFormat yyyyMMddHHmmssSSSFormat = new SimpleDateFormat(yyyyMMddHHmmssSSS);
    public static DateFormat HHmmssFormat = new SimpleDateFormat(HHmmss);
    public static DateFormat HHmmFormat = new SimpleDateFormat(HHmm);

    public static DateFormat MMddHHmmCNFormat = new SimpleDateFormat(MMddHHmmCN);
    public static DateFormat MMFormat = new SimpleDateFormat(MMCN);
    public static DateFormat MMFormat1 = new SimpleDateFormat(MM);
    public static DateFormat MddFormat = new SimpleDateFormat(Mdd);

    /**
     * 按指定格式解析时间字符串 获取Date
     */
    public static Date getDateWithTimeString(String pattern, String timeString) throws ParseException {
        // A new SimpleDateFormat is made per call, so no lock is needed. parse throws
        // ParseException when the start of timeString does not match the pattern, and any text
        // after a successful match is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.parse(timeString);
    }

    /**
     * pattern MM-dd
     */
    public static String formatMMdd(Date date) {
        // A null date returns an empty string before the formatter is reached.
        if (date == null)
            return "";
        // Locking the shared instance keeps concurrent callers from corrupting its internal
        // Calendar. The same pattern repeats in each format method below.
        synchronized (MMddFormat) {
            return MMddFormat.format(date);
        }
    }

    /**
     * pattern yyyy-MM-dd
     */
    public static String formatyyyyMMdd(Date date) {
        if (date == null)
            return "";
        synchronized (yyyyMMddFormat) {
            return yyyyMMddFormat.format(date);
        }
    }

    /**
     * pattern yyyy-M-d
     */
    public static String formatyyyyMd(Date date) {
        if (date == null)
            return "";
        synchronized (yyyyMdFormat) {
            return yyyyMdFormat.format(date);
        }
    }

    /**
     * pattern yyyy-MM-dd HH:mm:ss
     */
    public static String formatyyyyMMddHHmmss(Date date) {
        if (date == null)
            return "";
        synchronized (yyyyMMddHHmmssFormat) {
            return yyyyMMddHHmmssFormat.format(date);
        }
    }

    /**
     * pattern yyyyMMddHHmmss
     */
    public static String formatyyyyMMddHHmmss1(Date date) {
        if (date == null)
            return "";
        synchronized (yyyyMMddHHmmssFormat1) {
            return yyyyMMddHHmmssFormat1.format(date);
        }
    }

    /**
     * pattern yyyyMMddHHmmssSSS
     */
    public static String formatyyyyMMddHHmmssSSS(Date date) {
        if (date == null)
            return "";
        synchronized (yyyyMMddHHmmssSSSFormat) {
            return yyyyMMddHHmmssSSSFormat.format(date);
        }
    }

    /**
     * pattern HH:mm:ss
     */
    public static String formatHHmmss(Date date) {
        if (date == null)
            return "";
        synchronized (HHmmssFormat) {
            return HHmmssFormat.format(date);
        }
    }

    /**
     * pattern  封装HH:mm
     */
    public static String formatHHmm(Date date) {
        if (date == null)
            return "";
        synchronized (HHmmFormat) {
            return HHmmFormat.format(date);
        }
    }

    /**
     * pattern M月d日
     */
    public static String formatMMddCN(Date date) {
        synchronized (MMddCNFormat) {
            return MMddCNFormat.format(date);
        }
    }

    /**
     * 获取系统当前的日期时间，yyyy-MM-dd HH:mm:ss
     *
     * @return 时间全
     */
    public static String getCurrentDateTime() {
        // Each getCurrent method reads the clock once and passes the Date to the matching
        // synchronized formatter, so the text reflects the default time zone.
        Date date = new Date(System.currentTimeMillis());
        return formatyyyyMMddHHmmss(date);
    }

    /**
     * 获取系统当前的日期时间，yyyyMMddHHmmss
     *
     * @return 时间全
     */
    public static String getCurrentDateTime1() {
        Date date = new Date(System.currentTimeMillis());
        return formatyyyyMMddHHmmss1(date);
    }

    /**
     * 获取系统当前的日期时间，yyyyMMddHHmmssSSS
     *
     * @return 时间全
     */
    public static String getCurrentDateTime2() {
        Date date = new Date(System.currentTimeMillis());
        return formatyyyyMMddHHmmssSSS(date);
    }

    /**
     * 获取系统当前的日期，yyyy-MM-dd
     *
     * @return 日期
     */
    public static String getCurrentDate() {
        Date date = new Date(System.currentTimeMillis());
        return formatyyyyMMdd(date);
    }

    /**
     * 获取系统当前的时间，HH:mm:ss
     *
     * @return 时间
     */
    public static String getCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        return formatHHmmss(date);
    }

    /**
     * 获取系统当前的时间，HH:mm
     *
     * @return 时间
     */
    public static String getCurrentTimeHHmm() {
        Date date = new Date(System.currentTimeMillis());
        return formatHHmm(date);
    }


    /**
     * 把秒数转换成00:00:00格式的表征时间的字符串
     *
     * @param time 秒数
     */
    public static String longToString(long time) {

        // Splits whole seconds into hours, minutes and seconds. For example, 3725 gives h=1, m=2
        // and s=5.
        long h = time / 3600;

        long m = (time - h * 3600) / 60;
        long s = time - h * 3600 - m * 60;

        String hstr;

        String mstr;

        String sstr;

        String timestr;

        // Hours are dropped when zero and are never padded. Minutes and seconds get a leading zero
        // when below ten.
        hstr = (h == 0) ? "" : h + "";

        mstr = (m < 10) ? "0" + m : m + "";

        sstr = (s < 10) ? "0" + s : s + "";

        // Without hours the result is mm:ss, so 125 gives 02:05. With hours, 3725 gives 1:02:05.
        if (hstr.equals("") || "".equals(hstr)) {
            timestr = mstr + ":" + sstr;
        } else {
            timestr = hstr + ":" + mstr + ":" + sstr;
        }

        return timestr;
    }


    /**
     * Locks on the caller's format, so passing one of the shared static formatters stays
     * serialized with the other format methods. lastLoginTime is in epoch milliseconds.
     */
    public static String formatMillisecond(long lastLoginTime, DateFormat format) {
        Date date = new Date(lastLoginTime);
        synchronized (format) {
            return format.format(date);
        }
    }

    /**
     * 按指定格式格式化时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatTimeShort(long when, String format) {
        // A new formatter per call needs no lock. DateFormat.format(Object) accepts the boxed long
        // as epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(when);
    }

    /**
     * 格式化时间为 “MM-dd HH:mm”
     */
    public static String formatTimeShort(long when) {

        // The month-day hour:minute pattern is fixed, and the formatter is built per call with the
        // default locale, so it is not shared.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        return sdf.format(when);
    }

    /**
     * 获取当天0点的时间
     *
     * @return 时间毫秒数
     */
    public static long getDawnInMilliSeconds() {
        // GregorianCalendar starts at the current instant in the default time zone. Zeroing the
        // four time fields moves it to local midnight of that day.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 00);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取指定时间当天0点的时间
     *
     * @return 时间毫秒数
     */
    public static long getDawnInMilliSeconds(long millisecond) {
        // Works like the no-argument version but starts from the given epoch milliseconds, so
        // every instant within one local day maps to the same midnight value.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millisecond);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 00);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取指定时间当天23：59：59的时间
     *
     * @return 时间毫秒数
     */
    public static long getEveningInMilliSeconds(long millisecond) {
        // Setting 23:59:59.999 gives the last millisecond of the day. A range from
        // getDawnInMilliSeconds(ms) to this value therefore covers the whole day inclusively.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millisecond);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取本月1号0点的时间
     *
     * @return 时间毫秒数
     */
    public static long getMonthDawnInMilliSeconds() {
        // Only the day and time fields change, so the current year and month are kept.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 00);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取今年指定月1号0点的时间
     *
     * @param month 月份（从0开始）
     */
    public static long getOneMonthStartMilliSeconds(int month) {
        // month is 0-based. The lenient Calendar normalizes out-of-range values, so 12 lands in
        // January of next year and -1 in December of last year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 00);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取今年指定月月末23:59:59的时间
     *
     * @param month 月份（从0开始）
     */
    public static long getOneMonthEndMilliSeconds(int month) {
        Calendar calendar = Calendar.getInstance();
        // 先定到1号，避免切换月份时日期溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);

        // getActualMaximum resolves the pending month change and returns that month's real length,
        // for example 29 for month 1 in a leap year or 30 for month 3.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDay);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取今年1月1号0点的时间
     *
     * @return 时间毫秒数
     */
    public static long getYearDawnInMilliSeconds() {
        // Month 0 with day 1 and zeroed time fields gives local midnight on January 1 of the
        // current year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 00);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取当月到今天为止有几天
     */
    public static int getCurrentMonthCurrentDays() {
        Calendar cal = Calendar.getInstance();
        // The day of month equals the number of days elapsed in the month including today, so the
        // 15th gives 15.
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取上月有多少天
     */
    public static int getPrevMonthhasDays() {
        Calendar cal = Calendar.getInstance();
        // 先定到1号，避免切换月份时日期溢出到下个月
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // January is handled explicitly by moving to December of the previous year. Any other
        // month steps back one, so March gives February and the result is 28 or 29.
        int month = cal.get(Calendar.MONTH);
        if (month == Calendar.JANUARY) {
            int year = cal.get(Calendar.YEAR);
            cal.set(Calendar.YEAR, year - 1);
            cal.set(Calendar.MONTH, Calendar.DECEMBER);

        } else
            cal.set(Calendar.MONTH, month - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前月份
     */
    public static int getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 得到当前年份
     */
    public static int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * 前buttomInt天  M月d日 格式
     */
    public static String getDateMMddBefore(int buttomInt) {
        Calendar cal = Calendar.getInstance();//使用日历类
        // Subtracting from the day field can give zero or a negative value, which the lenient
        // Calendar rolls into earlier months. On March 3 with buttomInt 5 the field becomes -2,
        // which gives February 26 in a common year. The current time of day is kept.
        int day = cal.get(Calendar.DATE);
        cal.set(Calendar.DATE, day - buttomInt);
        return formatMMddCN(cal.getTime());
    }

    /**
     * 前buttomInt天的日期
     */
    public static Date getDateBefore(int buttomInt) {
        Calendar cal = Calendar.getInstance();//使用日历类
        // Uses the same lenient day arithmetic as getDateMMddBefore but returns the Date itself,
        // still carrying the current time of day.
        int day = cal.get(Calendar.DATE);
        cal.set(Calendar.DATE, day - buttomInt);
        return cal.getTime();
    }

    /**
     * 上月最后一天往前buttomInt天 返回时间
     */
    public static Date getDatePrevMonthBefore(int buttomInt) {
        Calendar cal = Calendar.getInstance();//使用日历类
        // 先定到1号，避免切换月份时日期溢出到下个月
        cal.set(Calendar.DATE, 1);
        // In January, month - 1 is -1, which the lenient Calendar turns into December of the
        // previous year.
        int month = cal.get(Calendar.MONTH);
        cal.set(Calendar.MONTH, month - 1);
        int maxDay = cal.getActualMaximum(Calendar.DATE);
        // The result is the previous month's last day minus buttomInt, at the current time of day.
        // In March with buttomInt 0 this is February 28 or 29, and larger values roll back into
        // earlier months.
        cal.set(Calendar.DATE, maxDay);
        cal.set(Calendar.DATE, maxDay - buttomInt);
        return cal.getTime();
    }


    /**
     * 去年12月31日往前buttomInt天 返回时间
     */
    public static Date getDatePrevYear12MBefore(int buttomInt) {
        Calendar cal = Calendar.getInstance();//使用日历类
        // Gives December 31 of last year minus buttomInt days, at the current time of day. When 31
        // - buttomInt falls below 1 it rolls into November, so buttomInt 31 gives November 30.
        int year = cal.get(Calendar.YEAR);
        cal.set(Calendar.YEAR, year - 1);
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        cal.set(Calendar.DATE, 31 - buttomInt);
        return cal.getTime();
    }

    // 指定日期  00:00:00
    public static long getStartTimeByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 00);

        return calendar.getTimeInMillis();
    }

    //  指定日期 23:59:59
    public static long getEndTimeByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    //    秒转天时分秒
    public static String secondConvertor(long second) {
        // Splits seconds into days, hours, minutes and seconds. For example, 90061 gives 1 of
        // each.
        long dayl = 60 * 60 * 24;
        long hourl = 60 * 60;
        long minutel = 60;
        long days = second / dayl;
        long hours = (second - dayl * days) / hourl;
        long minutes = (second - dayl * days - hourl * hours) / minutel;
        long secondss = second - dayl * days - hourl * hours - minutel * minutes;

        StringBuilder sb = new StringBuilder("");
        // Once a larger unit is shown, every smaller unit is shown too, even when zero. So 3600
        // gives 1时0分0秒, 65 gives 1分5秒, and zero gives an empty string.
        if (days > 0)
            sb.append(days).append("天");

        if (days > 0 || hours > 0)
            sb.append(hours).append("时");

        if (days > 0 || hours > 0 || minutes > 0)
            sb.append(minutes).append("分");

        if (days > 0 || hours > 0 || minutes > 0 || second > 0)
            sb.append(secondss).append("秒");

        return sb.toString();
    }

    //    秒转小时 保留1位小数 最小0.1
    public static String secondToHours(long second) {
        String secondStr;
        if (second == 0)
            secondStr = "0";
        else {
            // Float division converts to hours. Any nonzero value below 0.1 hour, such as 60
            // seconds (about 0.017), is raised to 0.1 before MathUtils.retainOne processes it.
            double time = second / 3600f;
            if (time < 0.1f)
                time = 0.1f;
            time = MathUtils.retainOne(time);
            secondStr = time + "";
        }
        return secondStr;
    }

    //    秒转时长 满1小时用小时表示 否则满1分钟用分钟 否则用秒
    public static String secondToDuration(long second) {
        String secondStr;
        if (second == 0)
            secondStr = "0小时";
        else {
            // Picks the largest unit that reaches 1. 5400 seconds gives 1.5 hours through
            // MathUtils.retainOne. 90 seconds gives 1.5 minutes, which goes to
            // MathUtils.reservedInteger. 30 seconds is shown as 30 with the seconds unit.
            double hours = second / 3600f;
            if (hours >= 1)
                secondStr = MathUtils.retainOne(hours) + "小时";
            else {
                double minutes = second / 60f;
                if (minutes >= 1) {
                    secondStr = MathUtils.reservedInteger(minutes) + "分钟";
                } else {
                    secondStr = second + "秒";
                }
            }
        }
        return secondStr;
    }

    //    秒转小时分  小时：分钟
    public static String secondToHourMinute(long second) {
        String secondStr;
        StringBuilder sb = new StringBuilder("");
        if (second == 0)
            secondStr = sb.append("0").append(":").append("0").toString();
        else {
            // The cast applies to second before the division. 3900 gives hours 1 and minutes 5,
            // joined by a colon with no padding on hours, while zero seconds gives 0:0.
            long hours = (int) second / 3600;
            long minutes = (second - 3600 * hours) / 60;

            sb.append(hours);
            sb.append(":");
            sb.append(MathUtils.reservedInteger(minutes));

            secondStr = sb.toString();
        }
        return secondStr;
    }

    //    秒转分
    public static String secondToMinutes(long second) {
        String secondStr;
        StringBuilder sb = new StringBuilder("");
        if (second == 0)
            secondStr = sb.append("0").toString();
        else {
            // second / 60 is long division done before widening to double, so 90 gives 1.0 rather
            // than 1.5 before MathUtils.reservedInteger formats it.
            double time = second / 60;
            sb.append(MathUtils.reservedInteger(time));

            secondStr = sb.toString();
        }
        return secondStr;
    }

    //     毫秒转天时分秒 毫秒
    public static String milliSecondConvertor(long millisecond) {
        // The millisecond remainder is split off first. The rest is whole seconds, broken into
        // days, hours, minutes and seconds.
        int millisecondi = (int) (millisecond % 1000);
        long second = millisecond / 1000;

        long day = second / (60 * 60 * 24);
        long hour = (second - day * (60 * 60 * 24)) / (60 * 60);
        long minute = (second - day * (60 * 60 * 24) - hour * (60 * 60)) / 60;
        long sec = second - day * (60 * 60 * 24) - hour * (60 * 60) - minute * 60;

        StringBuilder sb = new StringBuilder("");
        // Unlike secondConvertor, each zero unit is skipped on its own, while milliseconds are
        // always appended. So 3601005 gives 1时1秒5毫秒 and 0 gives 0毫秒.
        if (day > 0)
            sb.append(day).append("天");

        if (hour > 0)
            sb.append(hour).append("时");

        if (minute > 0)
            sb.append(minute).append("分");

        if (sec > 0)
            sb.append(sec).append("秒");

        sb.append(millisecondi).append("毫秒");

        return sb.toString();
    }
}
