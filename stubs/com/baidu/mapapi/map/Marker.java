// Stand-in for the Baidu map SDK's Marker: an icon at a point of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f, anchorY = 1f;
    boolean draggable;

    public LatLng getPosition() {
        return position;
    }

    /** Draws this marker above every other overlay of its map. */
    public void setToTop() {
        if (map != null) map.toTop(this);
    }
}
