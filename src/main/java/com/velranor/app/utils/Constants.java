package com.velranor.app.utils;

import android.os.Environment;

import com.baidu.mapapi.model.LatLng;

/**
 * 车生活模块的常量：接口地址、缓存目录与运行中共享的值
 * The base URLs are settings: the host app (or a test) points them at its server.
 */
public class Constants {

    /** 车生活业务接口地址（以 / 结尾） */
    public static String HTTP_URL = "http://localhost/galnovex/";

    /** 域名（分享、H5 页面） */
    public static String HTTP_URL_DOMAIN = "http://localhost/";

    /** DMS 接口地址（以 / 结尾） */
    public static String HTTP_URL_DMS = "http://localhost/dms/";

    /** TM 接口地址（不以 / 结尾） */
    public static String TM_HTTP_URL = "http://localhost/tm";

    /** 本地缓存目录（以 / 结尾） */
    public static String PATH_CACHE = Environment.getExternalStorageDirectory().getPath() + "/galnovex/";

    /** 最近一次定位的坐标 */
    public static LatLng nowLatLng;

    /** 当前抽奖活动的 ID */
    public static String luckDrawId;

    /** 图片浏览页要显示的图片地址 */
    public static String[] imgUrl;
}
