// Stand-in for the Baidu map SDK's Projection: Web-Mercator screen pixels <-> coordinates for the map's status and size.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double TILE = 256.0;
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    /**
     * Points are placed on a plain 256-pixel Web-Mercator world that doubles in size at each zoom
     * level, with no rotation or overlook, which the SDK's MapStatus also carries and its
     * projection takes into account.
     */
    public Point toScreenLocation(LatLng latLng) {
        MapStatus s = map.getMapStatus();
        double scale = TILE * Math.pow(2, s.zoom);
        double x = (worldX(latLng.longitude) - worldX(s.target.longitude)) * scale;
        double y = (worldY(latLng.latitude) - worldY(s.target.latitude)) * scale;
        return new Point((int) Math.round(map.width() / 2.0 + x), (int) Math.round(map.height() / 2.0 + y));
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus s = map.getMapStatus();
        double scale = TILE * Math.pow(2, s.zoom);
        double wx = worldX(s.target.longitude) + (point.x - map.width() / 2.0) / scale;
        double wy = worldY(s.target.latitude) + (point.y - map.height() / 2.0) / scale;
        double lng = wx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, lng);
    }

    /** 0..1 from west to east. */
    private static double worldX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    /** 0..1 from north to south. */
    private static double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
