// Stand-in for the Baidu map SDK's OverlayManager: adds a group of overlays to a map, removes them and fits the map to them.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected final BaiduMap mBaiduMap;
    private final List<Overlay> overlays = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /** The overlays this manager puts on the map. */
    public abstract List<OverlayOptions> getOverlayOptions();

    public void addToMap() {
        if (mBaiduMap == null) return;
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) return;
        for (OverlayOptions option : options) {
            overlays.add(mBaiduMap.addOverlay(option));
        }
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) overlay.remove();
        overlays.clear();
    }

    /** Centres the map on the middle of the box holding every point of this manager's overlays. */
    public void zoomToSpan() {
        if (mBaiduMap == null) return;
        double north = -90, south = 90, east = -180, west = 180;
        boolean any = false;
        for (Overlay overlay : overlays) {
            List<LatLng> points = new ArrayList<>();
            if (overlay instanceof Marker) points.add(((Marker) overlay).getPosition());
            if (overlay instanceof Polyline) points.addAll(((Polyline) overlay).getPoints());
            for (LatLng p : points) {
                if (p == null) continue;
                any = true;
                north = Math.max(north, p.latitude);
                south = Math.min(south, p.latitude);
                east = Math.max(east, p.longitude);
                west = Math.min(west, p.longitude);
            }
        }
        if (any) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng((north + south) / 2, (east + west) / 2)));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
