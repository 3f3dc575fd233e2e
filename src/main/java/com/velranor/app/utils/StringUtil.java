/*
 * Helpers for blank checks, substring counts and number display.
 */
package com.velranor.app.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 字符串工具：空判断、子串计数、数字显示
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        // Whitespace-only text and the literal text null also count as empty.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /** sub 在 str 中出现的次数 */
    public static int countMatches(String str, String sub) {
        if (str == null || sub == null || sub.length() == 0) {
            return 0;
        }
        int count = 0;
        int index = 0;
        while ((index = str.indexOf(sub, index)) != -1) {
            count++;
            // Jumps past each match, so matches do not overlap: aa in aaaa counts 2.
            index += sub.length();
        }
        return count;
    }

    /** 去掉小数末尾的 0：8.50 为 8.5，8.0 为 8 */
    public static String printNoMoreZero(double num) {
        // String.valueOf keeps the short decimal form, and toPlainString avoids exponent output,
        // so 100.0 gives 100 rather than 1E+2.
        return new BigDecimal(String.valueOf(num)).stripTrailingZeros().toPlainString();
    }

    /** 价格保留两位小数：12.5 为 12.50 */
    public static String priceFormat(Float price) {
        return new DecimalFormat("0.00").format(price);
    }

    /** 价格保留两位小数：12.5 为 12.50 */
    public static String priceFormat(double price) {
        return new DecimalFormat("0.00").format(price);
    }
}
