// Stand-in for the Baidu map SDK's Overlay: a shape added to a map, removable again.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    int zIndex;
    Bundle extraInfo;

    public void remove() {
        if (map != null) map.removeOverlay(this);
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
