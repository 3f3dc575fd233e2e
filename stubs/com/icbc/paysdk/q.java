// Stand-in for the ICBC pay SDK's WeChat channel: its WeChat API finds no WeChat app, so no request is taken and no result comes back.
package com.icbc.paysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.icbc.paysdk.c.e;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

public class q {
    private static q instance;

    /** The WeChat API that pay results are read through. */
    public final IWXAPI a;

    private q(IWXAPI api) {
        a = api;
    }

    /** Registers the WeChat app id. */
    public static synchronized q a(Context context, String appId) {
        instance = new q(new NoWeChat());
        return instance;
    }

    /** The registered channel, null before registration. */
    public static synchronized q a() {
        return instance;
    }

    /** Sends a pay request; there is no WeChat app here to take it. */
    public void a(Activity activity, e request) {
    }

    /** A WeChat API on a device without WeChat: nothing is sent, no intent carries a WeChat result. */
    private static final class NoWeChat implements IWXAPI {
        @Override public boolean registerApp(String appId) { return false; }
        @Override public boolean registerApp(String appId, long flags) { return false; }
        @Override public void unregisterApp() { }
        @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return false; }
        @Override public boolean isWXAppInstalled() { return false; }
        @Override public int getWXAppSupportAPI() { return 0; }
        @Override public boolean openWXApp() { return false; }
        @Override public boolean sendReq(BaseReq req) { return false; }
        @Override public boolean sendResp(BaseResp resp) { return false; }
        @Override public void detach() { }
        @Override public void setLogImpl(ILog log) { }
    }
}
