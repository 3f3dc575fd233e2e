/*
 * Lazily creates one shared Gson instance; the volatile field and double-checked locking make only
 * the first caller build it.
 */
package com.velranor.apppro.window.utils;

import com.google.gson.Gson;

public class GsonUtlis {
    private static volatile Gson gson;

    public static Gson getGson() {
        if(gson == null){
            synchronized (GsonUtlis.class){
                if(gson == null){
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

}
