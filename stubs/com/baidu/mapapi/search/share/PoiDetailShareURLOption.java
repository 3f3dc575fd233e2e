// Stand-in for the Baidu map SDK's PoiDetailShareURLOption: asks for the share link of one place.
package com.baidu.mapapi.search.share;

public class PoiDetailShareURLOption {
    String uid;

    public PoiDetailShareURLOption poiUid(String uid) {
        this.uid = uid;
        return this;
    }
}
