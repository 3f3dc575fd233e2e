// Stand-in for the Baidu map SDK's DrivingRouteOverlay: draws a driving route as a line with optional start and end markers.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay extends OverlayManager {
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine line) {
        routeLine = line;
    }

    /** The start icon; null draws no start marker. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** The end icon; null draws no end marker. */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (routeLine == null || routeLine.getPoints().isEmpty()) return options;
        List<LatLng> points = routeLine.getPoints();
        if (points.size() >= 2) options.add(new PolylineOptions().points(points).width(10).color(0xAA3377FF));
        if (getStartMarker() != null) {
            options.add(new MarkerOptions().position(points.get(0)).icon(getStartMarker()).zIndex(10));
        }
        if (getTerminalMarker() != null) {
            options.add(new MarkerOptions().position(points.get(points.size() - 1)).icon(getTerminalMarker()).zIndex(10));
        }
        return options;
    }
}
