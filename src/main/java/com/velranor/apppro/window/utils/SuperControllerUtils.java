package com.velranor.apppro.window.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks and text helpers shared by the shell's screens: double-click guard, phone, password and
 * date checks, version comparison and the formatting of upgrade prompts.
 */
public class SuperControllerUtils {

    private static final long DEFAULT_INTERVAL = 1000L;
    private static long lastClickTime;
    private static int lastClickId = -1;

    /**
     * True when the same id was clicked less than a second ago.
     */
    public static boolean isFastDoubleClick(int id) {
        return isFastDoubleClick(id, DEFAULT_INTERVAL);
    }

    /**
     * True when the same id was clicked less than interval milliseconds ago; every call records
     * the click.
     */
    public static synchronized boolean isFastDoubleClick(int id, long interval) {
        long now = System.currentTimeMillis();
        boolean fast = id == lastClickId && now - lastClickTime < interval;
        lastClickId = id;
        lastClickTime = now;
        return fast;
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean checkCellphone(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * Password of 6 to 16 characters holding both letters and digits.
     */
    public static boolean checkPassword(String password) {
        return password != null && Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}$", password);
    }

    /**
     * True for a date written as yyyy-MM-dd.
     */
    public static boolean checkDate(String date) {
        if (TextUtils.isEmpty(date) || !Pattern.matches("^\\d{4}-\\d{2}-\\d{2}$", date)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * The password as it is sent to the server: its MD5 digest in lower-case hex.
     */
    public static String addSecret(String password) {
        if (password == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(password.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compares dotted versions part by part: 1 when version1 is newer, -1 when older, 0 when equal.
     * A missing or empty version counts as the oldest.
     */
    public static int compareVersion(String version1, String version2) {
        if (TextUtils.isEmpty(version1) && TextUtils.isEmpty(version2)) {
            return 0;
        }
        if (TextUtils.isEmpty(version1)) {
            return -1;
        }
        if (TextUtils.isEmpty(version2)) {
            return 1;
        }
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int p1 = i < parts1.length ? toInt(parts1[i]) : 0;
            int p2 = i < parts2.length ? toInt(parts2[i]) : 0;
            if (p1 != p2) {
                return p1 > p2 ? 1 : -1;
            }
        }
        return 0;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The upgrade prompt as shown: the server writes line breaks as a literal "\n".
     */
    public static String updateStr(String str) {
        if (str == null) {
            return "";
        }
        return str.replace("\\n", "\n");
    }

    /**
     * The upgrade prompt for the upgrade dialog: line breaks as in updateStr, and each item that
     * the server separates with ";" on a line of its own.
     */
    public static String updateStrType2(String str) {
        String text = updateStr(str);
        return text.replace("；", "\n").replace(";", "\n");
    }

    /**
     * Joins the items with the separator, e.g. [1,2,3] and "," give "1,2,3".
     */
    public static String Join(List<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * True when the content holds an HTML tag.
     */
    public static boolean isHtmlContent(String content) {
        return content != null && Pattern.compile("<[a-zA-Z][^>]*>").matcher(content).find();
    }
}
