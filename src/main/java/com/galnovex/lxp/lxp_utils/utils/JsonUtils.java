/*
 * Parses a whole JSON object and returns one top-level value as text, falling back to "" on every
 * failure.
 */
package com.galnovex.lxp.lxp_utils.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取 json 字符串中某个 key 的值
 */
public class JsonUtils {

    /** key 对应的值（对象、数组按原文返回），取不到时返回 "" */
    public static String getJsonStr(String json, String key) {
        if (json == null || json.length() == 0) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(json);
            // Both an absent key and a key set to JSON null give "".
            if (!object.has(key) || object.isNull(key)) {
                return "";
            }
            // Numbers and booleans come back as their text, for example 12 becomes "12".
            return object.get(key).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
