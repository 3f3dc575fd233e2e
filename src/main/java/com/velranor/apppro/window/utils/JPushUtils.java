/*
 * Sets the saved phone number as this device's JPush alias, passing seq through with the request.
 * A null context or an empty number skips the call. Any exception is printed and logged, not
 * thrown.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

public class JPushUtils {
    public static void updateAlias(Context context, int seq) {
        if (context == null) return;
        try {
            String phone = SuperManage.superSp().getValue(context, "TIMANETWORK_PHONENUMBER_KEY");
            if (!TextUtils.isEmpty(phone)) {
                JPushInterface.setAlias(context, seq, phone);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SuperLogUtils.d("JPushUtils","Update JPush alias error:" + e.getMessage());
        }
    }
}
