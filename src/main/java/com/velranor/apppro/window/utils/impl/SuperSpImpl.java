/*
 * Stores and reads app settings in one private SharedPreferences file named "timanetworks_config";
 * every method opens it through the given context, so all keys share that file.
 */
package com.velranor.apppro.window.utils.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.velranor.apppro.window.utils.ISuperSp;
import com.velranor.apppro.window.utils.SuperLogUtils;

public class SuperSpImpl implements ISuperSp {
    /**
     * Writes only String, Boolean and Integer values. Any other type, including null, writes
     * nothing, yet commit still runs. commit writes synchronously and its boolean result is
     * ignored.
     */
    @Override
    public void save(Context context, String key, Object obj) {
        //存储
        SharedPreferences sp = context.getSharedPreferences("timanetworks_config",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        //判断输入的类型是什么
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
            SuperLogUtils.i("SuperSpImpl","存储成功"+obj.toString());
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
            SuperLogUtils.i("SuperSpImpl","存储成功"+obj.toString());
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
            SuperLogUtils.i("SuperSpImpl","存储成功"+obj.toString());
        }
        editor.commit();
    }

    /**
     * Removes the key and commits synchronously; a key that is missing changes nothing.
     */
    @Override
    public void delete(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("timanetworks_config",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    @Override
    public SharedPreferences get(Context context) {
        SharedPreferences sp = context.getSharedPreferences("timanetworks_config",
                Context.MODE_PRIVATE);
        return sp;
    }

    /**
     * Keys that are missing return defaults: null for getValue, false for getBoolean and 0 for
     * getInt.
     */
    @Override
    public String getValue(Context context, String key) {
        SharedPreferences sp = get(context);
        return sp.getString(key, null);
    }

    @Override
    public boolean getBoolean(Context context, String key) {
        SharedPreferences sp = get(context);
        return sp.getBoolean(key, false);
    }

    @Override
    public int getInt(Context context, String key) {
        SharedPreferences sp = get(context);
        return sp.getInt(key, 0);
    }
}
