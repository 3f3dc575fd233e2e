// Stand-in for the ICBC pay SDK's helper that registers the app with the bank: there is no bank app here to register with.
package com.icbc.a;

import android.content.Context;

import com.icbc.paysdk.ICBCAPI;

public class a {
    /** Registers the app and gives the API to send pay requests through. */
    public ICBCAPI a(Context context) {
        return new ICBCAPI();
    }

    /** Unregisters the app. */
    public void b(Context context) {
    }
}
