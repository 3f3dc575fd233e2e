// Stand-in for the Baidu map SDK's PoiSearch: the POI service cannot be reached here, so a nearby search answers one
// place that holds only a uid, made from its keyword and the searched position.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread with that one place, holding only its uid (from the keyword and position). */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) return false;
        final PoiResult result = new PoiResult();
        PoiInfo place = new PoiInfo();
        place.uid = Integer.toHexString((option.keyword + "@" + option.location.latitude + "," + option.location.longitude).hashCode());
        result.getAllPoi().add(place);
        result.error = SearchResult.ERRORNO.NO_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
