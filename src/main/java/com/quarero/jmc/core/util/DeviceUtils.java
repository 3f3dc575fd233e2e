/*
 * Supplies device descriptors and identifiers: model and brand from Build with a fixed fallback,
 * an id from DeviceUuidFactory, and an identifier that tries the telephony id, then ANDROID_ID,
 * then a random UUID kept in shared preferences.
 */
package com.quarero.jmc.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {
    /**
     * 获取设备型号
     *
     * @return 手机型号
     */
    public static String getDeviceModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            // A null or empty Build value is replaced, so callers never get an empty string.
            model = "DEFAULT_MODEL";
        }
        return model;
    }

    /**
     * 获取设备品牌
     *
     * @return 手机品牌
     */
    public static String getDeviceBrand() {
        String model = Build.BRAND;
        if (TextUtils.isEmpty(model)) {
            // The brand falls back to the same "DEFAULT_MODEL" text as the model.
            model = "DEFAULT_MODEL";
        }
        return model;
    }

    /**
     * 获取设备id
     *
     * @return 手机id
     */
    public static String getDeviceId(Context context) {
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(context);
        return deviceUuidFactory.getDeviceUuid();
    }

    /**
     * 获取设备imei
     *
     * @param context 上下文
     * @return imei
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String deviceId = null;
        try {
            // Each source has its own try block, so an exception, such as a SecurityException
            // without the phone permission, is printed and the next source is tried.
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(deviceId)) {
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only when both earlier sources gave null or empty; deviceUUID creates a value
        // when none is stored.
        if (TextUtils.isEmpty(deviceId)) {
            try {
                deviceId = deviceUUID(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deviceId;
    }

    public static String deviceUUID(Context context) {
        // The UUID is generated once and reused until the app's preferences are cleared; apply
        // writes it asynchronously while the value is already returned.
        SharedPreferences sp = context.getSharedPreferences("deviceUUID", Context.MODE_PRIVATE);
        String deviceId = sp.getString("deviceUUID", null);
        if (TextUtils.isEmpty(deviceId)) {
            UUID uuid = UUID.randomUUID();
            deviceId = uuid.toString();
            sp.edit().putString("deviceUUID", deviceId).apply();
        }
        return deviceId;
    }
}
