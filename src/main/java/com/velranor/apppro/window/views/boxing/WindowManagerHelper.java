/*
 * Returns the width, in pixels, of the default display as the window service reports it, read
 * again on each call.
 */
package com.velranor.apppro.window.views.boxing;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen measures for sizing dialogs.
 */
public class WindowManagerHelper {

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics fills the passed metrics object in place.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
