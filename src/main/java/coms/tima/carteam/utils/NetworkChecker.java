/*
 * Reports whether any network on the device is connected, returning true at the first one found
 * and false if none is. Devices on API 21 or above are scanned through getAllNetworks, and older
 * ones through getAllNetworkInfo.
 */
package coms.tima.carteam.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkChecker {
  public static boolean isNetworkConnected(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    //1.判断版本
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      //2.获取有多少个网络连接提供类型可用的对象
      Network[] activeNetworkInfo = cm.getAllNetworks();
      //3.获取网络连接的信息
      for (Network activeNetwork : activeNetworkInfo) {
        //4.判断是否包含连接并可以传递数据对象
        NetworkInfo networkInfo = cm.getNetworkInfo(activeNetwork);
        // getNetworkInfo returns null for a network that is no longer known, so such entries are
        // skipped.
        if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
          return true;
        }
      }
    } else {
      if (cm != null) {
        //2.获取连接信息
        NetworkInfo[] activeNetworkInfo = cm.getAllNetworkInfo();
        if (activeNetworkInfo != null) {
          //3.判断网络状态
          for (NetworkInfo networkInfo : activeNetworkInfo) {
            if (networkInfo.isConnected()) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }
}
