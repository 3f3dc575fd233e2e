/*
 * Runs a one-shot Baidu location request. The constructor calls mylocation, which builds and
 * configures a LocationClient on first use and then starts it. onReceiveLocation stops the client
 * and passes the result to the current LocationMap. Calling mylocation again reuses the same
 * client and replaces the receiver.
 */
package com.velranor.app.base;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 单次定位：创建后即开始定位，得到结果交给 LocationMap.getLocation 并停止；mylocation 再定位一次
 */
public class LocationBase implements BDLocationListener {

    private LocationClient mLocationClient;
    private LocationMap mLocationMap;

    public LocationBase(Context context, LocationMap locationMap) {
        mylocation(context, locationMap);
    }

    public void mylocation(Context context, LocationMap locationMap) {
        mLocationMap = locationMap;
        // The client is created and this listener registered only once, so repeated calls add no
        // duplicate listeners.
        if (mLocationClient == null) {
            // The application context is used, so the client does not hold on to the caller's
            // context.
            mLocationClient = new LocationClient(context.getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setOpenGps(true);
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(this);
        }
        // Stopping a running client before start begins a fresh request instead of leaving the old
        // one running.
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        mLocationClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Stopping here makes each start deliver one result; with a null receiver, that result is
        // dropped.
        mLocationClient.stop();
        if (mLocationMap != null) {
            mLocationMap.getLocation(location);
        }
    }

    /**
     * 定位结果的接收者
     */
    public interface LocationMap {
        void getLocation(BDLocation location);
    }
}
