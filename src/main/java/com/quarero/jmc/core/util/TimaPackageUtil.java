/*
 * Reads the installed app's version name and code from its own package info.
 */
package com.quarero.jmc.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The installed app's version.
 */
public class TimaPackageUtil {

    private TimaPackageUtil() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Any lookup failure yields null, which the getters turn into "" and 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }
}
