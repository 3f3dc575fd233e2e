package coms.tima.carteam.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device's description that the requests send as their nonce.
 */
public class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Android id, maker, model and system version, joined by "_".
     */
    public String getInfo() {
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId + "_" + Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE;
    }
}
