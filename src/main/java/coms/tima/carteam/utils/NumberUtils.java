package coms.tima.carteam.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Rounding and display of the driving statistics.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * The value rounded half up to one decimal place, e.g. 7.25 gives 7.3.
     */
    public static double round(double value) {
        return new BigDecimal(Double.toString(value)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * At most one decimal place and no trailing zero, e.g. 1.5 gives "1.5" and 2.0 gives "2".
     */
    public static String format(double value) {
        return new DecimalFormat("0.#").format(round(value));
    }

    /**
     * Always one decimal place, e.g. 2 gives "2.0".
     */
    public static String formatDecimal(double value) {
        return new DecimalFormat("0.0").format(round(value));
    }
}
