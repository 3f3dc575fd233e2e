/*
 * Forwards context and msg unchanged to JsonUtils2.showToast and adds no other step.
 */
package com.galnovex.pay.utils;

import android.content.Context;

/**
 * 提示一条信息，即 JsonUtils2.showToast
 */
public final class b {

    public static void a(Context context, String msg) {
        JsonUtils2.showToast(context, msg);
    }
}
