/*
 * Converts dp to pixels and reads the screen width.
 */
package com.velranor.app.utils;

import android.content.Context;

/**
 * dp 转 px 与屏幕宽度
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 5px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
