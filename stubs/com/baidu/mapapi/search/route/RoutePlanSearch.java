// Stand-in for the Baidu map SDK's RoutePlanSearch: the route service cannot be reached here, so every search finds nothing.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread with RESULT_NOT_FOUND and no route. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) return false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                DrivingRouteResult result = new DrivingRouteResult();
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
