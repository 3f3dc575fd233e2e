/*
 * Writes log lines through android.util.Log, at info level under the fixed "carteam" tag unless a
 * tag is given, or at debug level under a caller's tag.
 */
package coms.tima.carteam.arms.utils;

import android.util.Log;

public class LogUtils2 {
    private static final String TAG = "carteam";

    public static void log(String message) {
        log(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
