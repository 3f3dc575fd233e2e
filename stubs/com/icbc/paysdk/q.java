// Stand-in for the ICBC pay SDK's WeChat channel: keeps the WeChat API of the registered app id; no WeChat app takes the request.
package com.icbc.paysdk;

import android.app.Activity;
import android.content.Context;

import com.icbc.paysdk.c.e;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class q {
    private static q instance;

    /** The WeChat API that pay results are read through. */
    public final IWXAPI a;

    private q(IWXAPI api) {
        a = api;
    }

    /** Registers the WeChat app id. */
    public static synchronized q a(Context context, String appId) {
        instance = new q(WXAPIFactory.createWXAPI(context, appId));
        return instance;
    }

    /** The registered channel, null before registration. */
    public static synchronized q a() {
        return instance;
    }

    /** Sends a pay request; there is no WeChat app here to take it. */
    public void a(Activity activity, e request) {
    }
}
