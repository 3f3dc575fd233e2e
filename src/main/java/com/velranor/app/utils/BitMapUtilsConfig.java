/*
 * Keeps two lazily created, shared image-loading setups: an xUtils ImageOptions with one
 * placeholder drawable for loading and failure, and an xUtils BitmapUtils caching under a folder
 * on external storage. Each getInstance overload builds its object on the first call and returns
 * that same static instance afterwards. getCachePath finds and creates the cache folder, and
 * isOPen checks location providers.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Environment;

import com.velranor.app.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;

import org.xutils.image.ImageOptions;

public class BitMapUtilsConfig {

    /**
     * Built on the first getInstance(Context) call; contexts passed on later calls are not used.
     */
    private static BitmapUtils bitmapUtils;
    private static ImageOptions options;

    /**
     * 创建默认的图片加载配置
     *
     * @return ImageOptions
     */
    private static ImageOptions initBitMapUtils() {
        //bitmap配置类
        options = new ImageOptions.Builder().setSize(0,0).setLoadingDrawableId(R.mipmap.galnovex_loading).setFailureDrawableId(R.mipmap.galnovex_loading).build();
        return options;
    }

    public static ImageOptions getInstance() {
        // initBitMapUtils already assigns the field, so this assignment stores the same object
        // again.
        if (options == null)
            options = initBitMapUtils();
        return options;
    }

    private static BitmapUtils initBitMapUtils(Context mContext) {
        // The cache directory is an empty string when creating the folder threw.
        bitmapUtils = new BitmapUtils(mContext, getCachePath());
        bitmapUtils.configDefaultLoadingImage(R.mipmap.galnovex_img_home_jmc);
        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.galnovex_img_home_jmc);
        return bitmapUtils;
    }

    public static BitmapUtils getInstance(Context mContext) {
        if (bitmapUtils == null)
            bitmapUtils = initBitMapUtils(mContext);
        return bitmapUtils;
    }

    /**
     * 获取缓存文件夹
     *
     * @return String
     */
    public static String getCachePath() {
        String path = "";
        String sdState = Environment.getExternalStorageState();
        // An unmounted card is only logged; the path below is still built and returned.
        if (!sdState.equals(Environment.MEDIA_MOUNTED)) {
            LogUtils.e("内存卡不存在");
        }
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/my/cache";
        LogUtils.d(path);
        File file = new File(path);

        if (!file.exists()) {
            try {
                //按照指定的路径创建文件夹
                file.mkdirs();
                LogUtils.d("创建了====" + path);
            } catch (Exception e) {
                // An empty path tells callers that the folder could not be created.
                path = "";
                e.printStackTrace();
                LogUtils.e("创建失败");
            }
        } else {
            LogUtils.d("无需创建=====" + path);
        }

        return path;
    }

    //判断定位服务(GPS或网络定位)是否打开
    public static final boolean isOPen(Context context) {
        // Either provider is enough: GPS off with network location on still returns true.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
