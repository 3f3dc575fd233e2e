/*
 * Converts coordinates between map datums using closed-form approximations. gps84_To_Gcj02 adds
 * the offset computed by delta, gcj_To_Gps84 subtracts it, and bd09_To_Gcj02 removes the BD-09
 * shift in polar form. Points outside a rough China rectangle pass through the first two methods
 * unchanged.
 */
package com.quarero.jmc.core.util;

import com.quarero.jmc.core.model.entity.Gps;

/**
 * Converts between WGS-84 (what the vehicle reports) and GCJ-02, and from BD-09 (what the Baidu map shows) to GCJ-02.
 */
public class CoordinatesUtil {

    private static final double PI = 3.1415926535897932384626;
    /**
     * delta uses A as the ellipsoid's semi-major axis in metres and EE as its squared
     * eccentricity.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private CoordinatesUtil() {
    }

    public static boolean outOfChina(double lat, double lon) {
        // This is a rectangle, not a border: lon 140 counts as outside, while (40.0, 116.4) is
        // inside and gets shifted.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static Gps gps84_To_Gcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new Gps(lat, lon);
        }
        double[] d = delta(lat, lon);
        return new Gps(lat + d[0], lon + d[1]);
    }

    public static Gps gcj_To_Gps84(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new Gps(lat, lon);
        }
        // The offset is evaluated at the GCJ-02 input rather than at the unknown WGS-84 point, so
        // a round trip lands close to the start but not exactly on it.
        double[] d = delta(lat, lon);
        return new Gps(lat - d[0], lon - d[1]);
    }

    public static Gps bd09_To_Gcj02(double lat, double lon) {
        double x = lon - 0.0065, y = lat - 0.006;
        // After removing the fixed 0.0065/0.006 shift, the radius and angle get small sine and
        // cosine corrections. This method has no outside-China check.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI * 3000.0 / 180.0);
        return new Gps(z * Math.sin(theta), z * Math.cos(theta));
    }

    private static double[] delta(double lat, double lon) {
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The polynomial results are treated as metre offsets and turned into degrees by dividing
        // by the meridian and parallel radii at this latitude, times PI/180.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLat, dLon};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
