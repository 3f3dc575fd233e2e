/*
 * Holds one process-wide instance over a private preferences file and offers typed put, get and
 * delete calls by key. Each write goes through its own editor. Each getter without a default
 * returns "", false, 0 or 0L.
 */
package com.quarero.jmc.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The module's settings, in one preferences file.
 */
public class TimaSpUtils {

    private static final String SP_NAME = "tima_jmc_sp";

    private static TimaSpUtils instance;

    private final SharedPreferences sp;

    private TimaSpUtils(Context context) {
        // The application context is kept, so the activity or service passed to the first call is
        // not held.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot build two instances. Once an instance exists, the context
     * of later calls is ignored.
     */
    public synchronized static TimaSpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TimaSpUtils(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void delete(String key) {
        sp.edit().remove(key).apply();
    }
}
