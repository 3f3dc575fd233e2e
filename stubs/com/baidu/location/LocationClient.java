// Stand-in for the Baidu location SDK's LocationClient: there is no location service here; a start reports the set position once (none unless set).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    /** The position that each start reports once, as a fix (a setting; null: no fix). */
    public static BDLocation position;

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
        this(context, new LocationClientOption());
    }

    public LocationClient(Context context, LocationClientOption option) {
        this.context = context;
        this.option = option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        final BDLocation fix = position;
        if (fix != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(fix);
                }
            });
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
