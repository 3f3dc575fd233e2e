/*
 * Passes context and key unchanged to PreferenceUtils.getPreference and returns its String result
 * as is, so a missing key behaves exactly as it does there.
 */
package com.galnovex.pay.utils;

import android.content.Context;

/**
 * 读取支付的本地配置（"GalnoVexPay"），即 PreferenceUtils.getPreference
 */
public final class d {

    public static String a(Context context, String key) {
        return PreferenceUtils.getPreference(context, key);
    }
}
