/*
 * Reads screen size and status bar height in pixels from the resources of the given context.
 */
package com.galnovex.lxp.lxp_utils.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕宽高与状态栏高度（px）
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        // Comes from the display metrics of this context's resources, so it can change with
        // orientation.
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.heightPixels;
    }

    public static int getStatusHeight(Context context) {
        // Looks up the platform dimension by name; getIdentifier returns 0 when it is absent, and
        // the method then reports a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
