/*
 * Reads device identity values. Model and brand come from Build and fall back to "DEFAULT_MODEL"
 * when empty, the device id comes from SuperDeviceUuidFactory, and the IMEI method returns the
 * ANDROID_ID setting.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class SuperDeviceUtils {
    /**
     * 获取设备模组
     * @return
     */
    public static String getDeviceModel(){
        String deviceModel = Build.MODEL;
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = "DEFAULT_MODEL";
        }
        return deviceModel;
    }

    /**
     * 获取设备品牌
     * @return
     */
    public static String getDeviceBrand(){
        // The brand uses the same "DEFAULT_MODEL" fallback text as the model, so an empty brand
        // and an empty model give the same string.
        String deviceModel = Build.BRAND;
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = "DEFAULT_MODEL";
        }
        return deviceModel;
    }

    public static String getDeviceId(Context context) {
      // A new factory is built on every call; any caching is left to SuperDeviceUuidFactory.
      return new SuperDeviceUuidFactory(context).getDeviceUuid();
    }

    /**
     * 获取设备标识（实际返回ANDROID_ID）
     * @return
     */
    public static String getIMEI(Context context){
        String deviceModel = "";
        // The value starts out empty, so this branch is always taken and the result is always read
        // from Settings.Secure.
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceModel;
    }
}
