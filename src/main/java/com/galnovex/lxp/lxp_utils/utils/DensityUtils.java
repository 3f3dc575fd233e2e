/*
 * Converts dp and sp sizes to whole pixels using the display metrics of the given context's
 * resources.
 */
package com.galnovex.lxp.lxp_utils.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp、sp 转 px
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        // The int cast truncates toward zero: at density 1.5, 3 dp gives 4.5 px, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float spVal) {
        // Sp also scales with the user's font size setting, so the same spVal can give different
        // pixel counts on one device.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.getResources().getDisplayMetrics());
    }
}
