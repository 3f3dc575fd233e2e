/*
 * Offers static read and write helpers over three private preference files. "config" holds general
 * strings, booleans and string sets, "config2" holds first-login flags, and "config_msg_time"
 * holds message-time strings. Each method opens its file and one Editor from the first Context it
 * receives and caches both in static fields for later calls. Every write is committed at once, so
 * no edits stay pending between calls. Reads of a missing key return "", false or an empty set.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public class SharedPreferencesUtils {
    public static final String spName = "config";
    public static final String spName2 = "config2";
    public static final String spName_msg_time = "config_msg_time";
    /**
     * Cached after the first call, so later Context arguments are not used to reopen the file.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences sharedPreferences2;
    public static SharedPreferences sharedPreferences_msg_time;
    /**
     * One Editor is shared by all writes to "config". Each put is followed by commit, so edits
     * never pile up across calls.
     */
    private static SharedPreferences.Editor editor;
    private static SharedPreferences.Editor editor2;
    private static SharedPreferences.Editor editor_msg_time;

    /**
     * Getters also create the editor, so the first write after a read finds it ready.
     */
    public static String getValue(Context mContext, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        return sharedPreferences.getString(key, "");
    }

    public static boolean getValueBoolean(Context mContext, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        return sharedPreferences.getBoolean(key, false);
    }


    public static void saveValue(Context mContext, String key, String value) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its success flag is not returned.
        editor.commit();
    }

    /**
     * 保存字符串集合
     */
    public static void saveValue(Context mContext, String key, HashSet<String> value) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        editor.putStringSet(key, value);
        editor.commit();
    }

    /**
     * 获取字符串集合
     */
    public static HashSet<String> getValueSet(Context mContext, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        // A missing key returns a new empty HashSet.
        return (HashSet<String>) sharedPreferences.getStringSet(key, new HashSet<String>());
    }


    public static void saveValue(Context mContext, String key, boolean value) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Empties only "config". First-login flags and message times in the other two files stay.
     */
    public static void clearAll(Context mContext) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        editor.clear();
        editor.commit();
    }

    /**
     * Removing a key that is absent leaves the file unchanged.
     */
    public static void clearOne(Context mContext, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        editor.remove(key);
        editor.commit();
    }

    /**
     * 保存是否第一次登陆
     */
    public static void saveFristValue(Context mContext, String key, Boolean value) {
        // Kept in "config2" so that clearAll does not wipe the first-login flag.
        if (sharedPreferences2 == null) {
            sharedPreferences2 = mContext.getSharedPreferences(spName2, Context.MODE_PRIVATE);
        }
        if (editor2 == null) {
            editor2 = sharedPreferences2.edit();
        }
        editor2.putBoolean(key, value);
        editor2.commit();
    }


    /**
     * An absent flag reads as false.
     */
    public static boolean getFristValueBoolean(Context mContext, String key) {
        if (sharedPreferences2 == null) {
            sharedPreferences2 = mContext.getSharedPreferences(spName2, Context.MODE_PRIVATE);
        }
        if (editor2 == null) {
            editor2 = sharedPreferences2.edit();
        }
        return sharedPreferences2.getBoolean(key, false);
    }

    /**
     * Clears only "config2".
     */
    public static void clearFrist(Context mContext) {
        if (sharedPreferences2 == null) {
            sharedPreferences2 = mContext.getSharedPreferences(spName2, Context.MODE_PRIVATE);
        }
        if (editor2 == null) {
            editor2 = sharedPreferences2.edit();
        }
        editor2.clear();
        editor2.commit();
    }

    /**
     * Message-time strings live in their own file and are cleared by neither clearAll nor
     * clearFrist.
     */
    public static void saveMsgTimeValue(Context mContext, String key, String value) {
        if (sharedPreferences_msg_time == null) {
            sharedPreferences_msg_time = mContext.getSharedPreferences(spName_msg_time, Context.MODE_PRIVATE);
        }
        if (editor_msg_time == null) {
            editor_msg_time = sharedPreferences_msg_time.edit();
        }
        editor_msg_time.putString(key, value);
        editor_msg_time.commit();
    }

    public static String getMsgTimeValue(Context mContext, String key) {
        if (sharedPreferences_msg_time == null) {
            sharedPreferences_msg_time = mContext.getSharedPreferences(spName_msg_time, Context.MODE_PRIVATE);
        }
        if (editor_msg_time == null) {
            editor_msg_time = sharedPreferences_msg_time.edit();
        }
        // An absent key returns "".
        return sharedPreferences_msg_time.getString(key, "");
    }


}
