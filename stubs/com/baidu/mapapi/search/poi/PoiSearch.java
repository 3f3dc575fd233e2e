// Stand-in for the Baidu map SDK's PoiSearch: the POI service cannot be reached here, so every search finds nothing.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread with RESULT_NOT_FOUND and no place. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) return false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetPoiResult(new PoiResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
