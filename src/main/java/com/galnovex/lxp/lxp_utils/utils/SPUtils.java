/*
 * Reads and writes single values in the private preferences file "share_data". The runtime type of
 * the value chooses the typed getter or setter, so a key should always be written and read with
 * the same type.
 */
package com.galnovex.lxp.lxp_utils.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的读写：按默认值的类型读，按值的类型写
 */
public class SPUtils {

    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    /**
     * Any type outside the five handled ones is stored through String.valueOf, so a null value is
     * saved as the text "null".
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // put does not report whether the disk write worked.
        editor.apply();
    }

    /**
     * The type of defaultObject picks the getter. If the stored value has another type,
     * SharedPreferences throws ClassCastException; a null default or any other default type
     * returns null without reading.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * Removes every value of the file.
     */
    public static void clear(Context context) {
        // Every key in "share_data" goes, including those written by other callers of this class.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
