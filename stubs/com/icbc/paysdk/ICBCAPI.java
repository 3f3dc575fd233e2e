// Stand-in for the ICBC pay SDK's ICBCAPI: no bank app takes the request, and every result handed back says nothing was paid.
package com.icbc.paysdk;

import android.content.Context;
import android.content.Intent;

import com.icbc.paysdk.c.b;
import com.icbc.paysdk.c.d;

public class ICBCAPI {
    /** Sends a pay request; there is no bank app here to take it. */
    public void a(Context context, b request) {
    }

    /** Reads the result an intent carries: here always an error, the payment was not made. */
    public static void a(Intent intent, j handler) {
        d error = new d();
        error.a = "ICBC pay is not available";
        handler.a(error);
    }
}
