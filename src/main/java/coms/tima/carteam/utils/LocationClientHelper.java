/*
 * Wraps a Baidu LocationClient for one context. The constructor creates the client and applies the
 * cached default options. Listeners are then attached or detached on that client, and start and
 * stop switch it on and off only when its isStarted state calls for it.
 */
package coms.tima.carteam.utils;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationClientHelper {
  private LocationClient client = null;
  /**
   * The lock belongs to each helper instance, so it serializes start and stop on this helper only
   * and does not coordinate separate helpers.
   */
  private Object lock = new Object();
  private LocationClientOption options;

  public LocationClientHelper(Context c) {
    synchronized (lock) {
      // client is always null at this point in a new instance, so each helper makes its own
      // client.
      if (null == client) {
        client = new LocationClient(c);
        client.setLocOption(getDefaultOption());
      }
    }
  }

  /**
   * Options are built on the first call and cached, so every later call returns the same object
   * that was handed to the client.
   */
  public LocationClientOption getDefaultOption() {
    if (null == options) {
      options = new LocationClientOption();
      options.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
      // Results are reported in GCJ-02 coordinates.
      options.setCoorType("gcj02");
      // The value is in milliseconds: 1000 * 60 * 5 = 300000.
      options.setScanSpan(1000 * 60 * 5);//定位请求的间隔：5分钟
      options.setIsNeedAddress(true);//设置是否需要地址信息
      options.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果,可以在BDLocation.getLocationDescribe里得到
      options.setNeedDeviceDirect(false);//设置是否需要设备方向结果
      options.setLocationNotify(false);//设置是否当gps有效时定时输出GPS结果
      options.setIgnoreKillProcess(true);//stop时不杀死定位SDK的进程
      options.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
      options.setIsNeedLocationPoiList(true);//设置是否需要POI结果，可以在BDLocation.getPoiList里得到
      options.SetIgnoreCacheException(false);//设置是否收集CRASH信息
    }
    return options;
  }

  public boolean registerListener(BDLocationListener listener) {
    // A null listener is ignored and reported as false; otherwise true is returned once it is
    // handed to the client.
    boolean isSuccess = false;
    if (listener != null) {
      client.registerLocationListener(listener);
      isSuccess = true;
    }
    return isSuccess;
  }

  public void unregisterListener(BDLocationListener listener) {
    if (listener != null) {
      client.unRegisterLocationListener(listener);
    }
  }

  /**
   * <p>
   * 开启定位
   */
  public void start() {
    synchronized (lock) {
      // The isStarted check makes a repeated start a no-op instead of starting the client again.
      if (null != client && !client.isStarted()) {
        client.start();
      }
    }
  }

  /**
   * <p>
   * 停止定位
   */
  public void stop() {
    synchronized (lock) {
      // Stopping a client that is not running does nothing.
      if (null != client && client.isStarted()) {
        client.stop();
      }
    }
  }
}
