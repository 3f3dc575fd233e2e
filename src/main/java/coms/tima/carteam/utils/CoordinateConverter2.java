package coms.tima.carteam.utils;

import coms.tima.carteam.model.entity.Gps;

/**
 * GCJ-02 与 WGS84 坐标转换工具。
 * <p>
 * GCJ-02 转 WGS84 的方式：对 GCJ-02 坐标再做一次加偏，
 * 以原坐标减去这次加偏产生的偏移量得到近似的 WGS84 坐标。
 */
public class CoordinateConverter2 {

    /** 圆周率常量 */
    public static double piValue = 3.141592653589793;

    /** 地球长半轴（单位：米） */
    public static double earthRadius = 6.378245E06;

    /** 地球偏心率的平方 */
    public static double eccentricitySquared = 0.006693421622965943;

    /**
     * 将 GCJ-02 坐标转换为 WGS84 坐标。
     *
     * @param gcjLat GCJ-02 纬度
     * @param gcjLon GCJ-02 经度
     * @return WGS84 坐标（纬度和经度）
     */
    public static Gps gcjToWgs(double gcjLat, double gcjLon) {
        // 对 GCJ-02 坐标再加偏一次
        Gps wgsPoint = wgsToGcj(gcjLat, gcjLon);

        // WGS84 经度 = 原始 GCJ 经度 - 偏移量
        double wgsLon = gcjLon * 2 - wgsPoint.getWgLon();
        // WGS84 纬度 = 原始 GCJ 纬度 - 偏移量
        double wgsLat = gcjLat * 2 - wgsPoint.getWgLat();

        // The net effect is gcj - (shifted - gcj). If re-offsetting moves latitude by +0.003, the
        // result is gcjLat - 0.003. The offset is measured at the GCJ point, not the true WGS84
        // point, so the result is approximate. Outside the box wgsToGcj returns its input, so the
        // input comes back unchanged.
        return new Gps(wgsLat, wgsLon);
    }

    /**
     * 判断坐标是否在中国境外。
     *
     * @param wgLat WGS84 纬度
     * @param wgLon WGS84 经度
     * @return 若坐标在中国境外返回 true，否则返回 false
     */
    public static boolean isOutOfChina(double wgLat, double wgLon) {
        // A plain rectangle in degrees, not a border test. Points on an edge count as inside.
        return wgLon < 72.004 || wgLon > 137.8347 || wgLat < 0.8293 || wgLat > 55.8271;
    }

    /**
     * 将 WGS84 坐标转换为 GCJ-02 坐标。
     * <p>
     * 境外坐标原样返回。
     *
     * @param wgLat WGS84 纬度
     * @param wgLon WGS84 经度
     * @return 转换加偏后的 GCJ-02 坐标
     */
    public static Gps wgsToGcj(double wgLat, double wgLon) {
        if (isOutOfChina(wgLat, wgLon)) {
            return new Gps(wgLat, wgLon);
        }
        // 计算纬度偏移量
        double dLat = CoordinateConverter2.transformLat(wgLon - 105.0, wgLat - 35.0);
        // 计算经度偏移量
        double dLon = CoordinateConverter2.transformLon(wgLon - 105.0, wgLat - 35.0);
        // Converts degrees to radians. magic becomes 1 - e²·sin²(lat), which is used below to turn
        // the metre offsets into degrees.
        double radLat = (wgLat) / 180.0 * piValue;
        double magic = Math.sin(radLat);
        magic = 1 - eccentricitySquared * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // 计算纬度偏移量（角度）
        dLat = (dLat * 180.0) / ((earthRadius * (1 - eccentricitySquared)) / (magic * sqrtMagic) * piValue);
        // 计算经度偏移量（角度）
        dLon = (dLon * 180.0) / (earthRadius / sqrtMagic * Math.cos(radLat) * piValue);
        double mgLat = wgLat + dLat;
        double mgLon = wgLon + dLon;
        return new Gps(mgLat, mgLon);
    }

    /**
     * 纬度偏移量转换。
     *
     * @param x 经度偏移量（原始经度与中心经度的差值）
     * @param y 纬度偏移量（原始纬度与中心纬度的差值）
     * @return 纬度偏移量
     */
    public static double transformLat(double x, double y) {
        // abs() keeps sqrt defined west of 105°E, where x is negative.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * piValue) + 20.0 * Math.sin(2.0 * x * piValue)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * piValue) + 40.0 * Math.sin(y / 3.0 * piValue)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * piValue) + 320 * Math.sin(y * piValue / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 经度偏移量转换。
     *
     * @param x 经度偏移量（原始经度与中心经度的差值）
     * @param y 纬度偏移量（原始纬度与中心纬度的差值）
     * @return 经度偏移量
     */
    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * piValue) + 20.0 * Math.sin(2.0 * x * piValue)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * piValue) + 40.0 * Math.sin(x / 3.0 * piValue)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * piValue) + 300.0 * Math.sin(x / 30.0 * piValue)) * 2.0 / 3.0;
        return ret;
    }
}
