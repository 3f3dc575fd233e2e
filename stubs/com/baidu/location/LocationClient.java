// Stand-in for the Baidu location SDK's LocationClient: there is no location service here; a started client delivers one fix at the set position, none when no position is set.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    /** The position {latitude, longitude} that a started client reports once (a setting; null: no fix). */
    public static double[] position;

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
        final double[] at = position;
        if (at == null) return;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BDLocation fix = new BDLocation();
                fix.setLatitude(at[0]);
                fix.setLongitude(at[1]);
                for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
