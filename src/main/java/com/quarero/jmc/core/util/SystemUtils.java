/*
 * Two static helpers: one opens the system Settings screen in a new task, the other reads a string
 * from this app's manifest meta-data using App.INSTANCE.
 */
package com.quarero.jmc.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.quarero.arms.base.App;

public class SystemUtils {

    /**
     * desc: 启动系统设置界面
     */
    public static void launchSettingPage(Context context) {

        Intent i = new Intent(Settings.ACTION_SETTINGS);
        // The new-task flag lets a Context that is not an Activity start this screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static String getMetaData(String key) {

        ApplicationInfo appInfo;

        String resultData = "";
        try {
            appInfo = App.INSTANCE.getPackageManager()
                    .getApplicationInfo(App.INSTANCE.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Gives null when there is no meta-data bundle or the key is absent; the initial "" is
            // returned only if the package lookup throws.
            resultData = appInfo.metaData != null ? appInfo.metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }
}
