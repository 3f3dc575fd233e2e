// Stand-in for the Umeng share SDK's Log: writes to the Android log under the tag "umengsocial".
package com.umeng.socialize.utils;

public class Log {
    private static final String TAG = "umengsocial";

    public static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }
}
