// Stand-in for AgentWeb 4.x's AgentWebConfig: clearDiskCache empties the app's WebView caches.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        // the WebView HTTP cache is shared by all of the app's WebViews
        new WebView(context.getApplicationContext()).clearCache(true);
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }
}
