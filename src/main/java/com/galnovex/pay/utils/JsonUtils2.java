/*
 * Helpers that read fields from JSON text with org.json, turn an object's declared fields into a
 * map, and show toasts from any thread. The JSON helpers never pass a JSONException on: they print
 * it and return a fallback value. HttpManager2 calls showToast from its request callbacks to
 * report errors.
 */
package com.galnovex.pay.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils2 {

    /**
     * Returns true only when the text parses, the key is present and its value as a string equals
     * jsonValue; for example {"code":200} with "code" and "200" gives true, because getString
     * turns the number into text.
     */
    public static boolean jsonFieldEquals(String json, String jsonKey, String jsonValue) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(jsonKey)) {
                return jsonValue.equals(jsonObject.getString(jsonKey));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns an empty string when the text does not parse or has no such key.
     */
    public static String getJsonString(String json, String jsonKey) {
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(jsonKey)) {
                result = jsonObject.getString(jsonKey);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * errMsg wins over message when both are present; if neither is present, or the text does not
     * parse, the default text is returned.
     */
    public static String getErrorMessage(String json) {
        String result = "未知错误";
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("errMsg")) {
                result = jsonObject.getString("errMsg");
            } else if (jsonObject.has("message")) {
                result = jsonObject.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Map<String, Object> toMap(Object object) {
        if (object == null) {
            return null;
        }

        Map<String, Object> map = new HashMap<>();
        // Only fields declared on the object's own class are read, not inherited ones, and static
        // fields are included; a field whose read throws is left out of the map.
        for (Field field : object.getClass().getDeclaredFields()) {
            // Needed so private fields can be read.
            field.setAccessible(true);
            String fieldName = field.getName();
            Object value;
            try {
                value = field.get(object);
            } catch (IllegalArgumentException | IllegalAccessException e) {
                continue;
            }
            map.put(fieldName, value);
        }
        return map;
    }

    public static void showToast(final Context context,final String msg){
       // A toast must be shown on the main thread, so a call from another thread, such as a
       // network callback, is posted to the main looper.
       if(Looper.myLooper() == Looper.getMainLooper()){
           Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
       }else{
           new Handler(Looper.getMainLooper()).post(new Runnable() {
               @Override
               public void run() {
                   Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
               }
           });
       }
    }


}
