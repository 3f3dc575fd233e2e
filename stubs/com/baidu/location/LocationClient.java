// Stand-in for the Baidu location SDK's LocationClient: each start delivers one network fix at the set position.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    /** The set position (settings): where every fix is, in the coordinates the caller asked for. */
    public static double latitude = 28.6820, longitude = 115.8579;
    public static Address address = new Address.Builder().province("江西省").city("南昌市").district("东湖区")
            .street("八一大道").address("江西省南昌市东湖区八一大道").build();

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

    /** Starts and, on the main thread, hands one fix to the listeners registered by then. */
    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation fix = new BDLocation();
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setRadius(40);
            fix.setLocType(161);
            fix.setAddr(address);
            for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(fix);
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
