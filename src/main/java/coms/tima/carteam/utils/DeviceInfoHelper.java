package coms.tima.carteam.utils;

import android.content.Context;

/**
 * 设备信息工具类，用于方便地获取设备信息字符串。
 * <p>
 * 内部委托给 {@link DeviceInfo} 进行实际的信息采集。
 */
public class DeviceInfoHelper {

    /**
     * 获取设备信息字符串。
     *
     * @param context Android 上下文
     * @return 设备信息字符串
     */
    public static String getDeviceInfo(Context context) {
        // Builds a new DeviceInfo on every call; nothing is cached between calls.
        return new DeviceInfo(context).getInfo();
    }
}
