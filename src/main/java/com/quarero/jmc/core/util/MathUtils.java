package com.quarero.jmc.core.util;

import java.math.BigDecimal;

public class MathUtils {
    /**
     * 四舍五入保留整数
     *
     * @return 整数
     */
    public static int reservedInteger(double value) {
        BigDecimal result = new BigDecimal(value);
        // HALF_UP rounds away from zero, so -2.5 gives -3.
        return (int) result.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * BigDecimal四舍五入保留一位小数
     */
    public static double retainOne(double value) {
        BigDecimal result = BigDecimal.valueOf(value);
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.15 rounds to 0.2.
        return result.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
