package coms.tima.carteam.arms.base;

import android.content.Context;

/**
 * Module-wide contexts, set by ArmsActivity/ArmsFragment when the first screen is created.
 */
public class AppConstants {
    public static Context context;
    public static Context appContext;

    /**
     * Keeps the application context of the given context in both fields.
     */
    public static void init(Context c) {
        if (c != null && appContext == null) {
            appContext = c.getApplicationContext() != null ? c.getApplicationContext() : c;
            context = appContext;
        }
    }
}
