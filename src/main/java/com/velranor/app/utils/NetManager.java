/*
 * Reports whether the device currently has a connected network.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetManager {

    private final Context context;

    public NetManager(Context context) {
        this.context = context;
    }

    /** 有可用的网络连接时为 true */
    public boolean isOpenNetwork() {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return false;
        }
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline, as
        // does a missing service.
        return info != null && info.isConnected();
    }
}
