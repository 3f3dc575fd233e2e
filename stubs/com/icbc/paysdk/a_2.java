// Stand-in for the ICBC pay SDK's Alipay channel: the request returns to the app's result screen, and every result handed back has no state code (not paid).
package com.icbc.paysdk;

import android.app.Activity;
import android.content.Intent;

import com.icbc.paysdk.c.e;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    /** Sends a pay request: it returns to the app's result screen unpaid. */
    public void a(Activity activity, e request) {
        activity.startActivity(new Intent().setClassName(activity, "com.galnovex.pay.alipay.AliPayEntryActivity"));
    }

    /** Reads the result an intent carries: here no state code, the payment was not made. */
    public void a(Intent intent, f handler) {
        handler.a(null);
    }
}
