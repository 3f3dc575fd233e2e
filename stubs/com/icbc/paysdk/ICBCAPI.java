// Stand-in for the ICBC pay SDK's ICBCAPI: the bank app takes the request and returns to the app's result screen, answering that nothing was paid; only a test may put another answer in place.
package com.icbc.paysdk;

import android.content.Context;
import android.content.Intent;

import com.icbc.paysdk.c.b;
import com.icbc.paysdk.c.c;
import com.icbc.paysdk.c.d;

public class ICBCAPI {
    /** The bank app's answer in place of "not paid": set by test code only, never by this stand-in. */
    public static c answer;

    /** Sends a pay request: the bank app returns to the app's result screen. */
    public void a(Context context, b request) {
        context.startActivity(new Intent().setClassName(context, "com.galnovex.pay.icbcPay.PayResultHandler")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Reads the result an intent carries: an error (the payment was not made) unless a test set an answer. */
    public static void a(Intent intent, j handler) {
        if (answer != null) {
            handler.a(answer);
            return;
        }
        d error = new d();
        error.a = "ICBC pay is not available";
        handler.a(error);
    }
}
