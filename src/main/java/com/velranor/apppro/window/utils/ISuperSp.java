/*
 * Contract for a string-keyed store backed by SharedPreferences: values are saved as Object and
 * read back as String, int or boolean, or deleted by key.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;
import android.content.SharedPreferences;

public interface ISuperSp {
    void save(Context mContext, String key, Object value);
    String getValue(Context mContext, String key);
    void delete(Context mContext, String key);
    int getInt(Context mContext,String key);
    boolean getBoolean(Context mContext, String key);
    SharedPreferences get(Context mContext);
}
