// Stand-in for the Baidu map SDK's UiSettings: which gestures and controls the map offers.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean rotateGestures = true, compass = true, overlookingGestures = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }
}
