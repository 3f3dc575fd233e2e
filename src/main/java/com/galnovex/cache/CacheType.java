/*
 * Maps each cache Type to the integer stored with cached rows: WEATHER gives 1 and GASOLINE gives
 * 2.
 */
package com.galnovex.cache;

public class CacheType {
    public enum Type {
        /**
         *天气
         */
        WEATHER,
        /**
         *油价
         */
        GASOLINE
    }

    public static int getType(Type type) {
        // Stays 0 only for a constant no case covers; a null type throws NullPointerException at
        // the switch.
        int t = 0;
        switch (type) {
            case WEATHER:
                t = 1;
                break;
            case GASOLINE:
                t = 2;
                break;
        }
        return t;
    }


}
