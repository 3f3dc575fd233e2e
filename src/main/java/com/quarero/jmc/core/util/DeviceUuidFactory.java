package com.quarero.jmc.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备唯一标识: a UUID named from ANDROID_ID (a random one when there is none), kept in the
 * "device_id" preferences so it stays the same for the installation.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";

    private String uuid;

    public DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        uuid = prefs.getString(PREFS_DEVICE_ID, null);
        if (TextUtils.isEmpty(uuid)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8"))).toString();
            } else {
                uuid = UUID.randomUUID().toString();
            }
            prefs.edit().putString(PREFS_DEVICE_ID, uuid).apply();
        }
    }

    public String getDeviceUuid() {
        return uuid;
    }
}
