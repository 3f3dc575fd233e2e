/*
 * Sends debug lines to Android's Log under a given or default tag; a null message or a false isLog
 * switch suppresses output.
 */
package com.quarero.arms.utils;

import android.util.Log;

/**
 * Debug logging for the module.
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "MVPArms";

    public static boolean isLog = true;

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        if (!isLog || msg == null) {
            return;
        }
        Log.d(tag, msg);
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }
}
