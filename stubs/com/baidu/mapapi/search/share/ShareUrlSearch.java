// Stand-in for the Baidu map SDK's ShareUrlSearch: the link service cannot be reached here, so a place's link is
// made from its uid.
package com.baidu.mapapi.search.share;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class ShareUrlSearch {
    private OnGetShareUrlResultListener listener;

    public static ShareUrlSearch newInstance() {
        return new ShareUrlSearch();
    }

    public void setOnGetShareUrlResultListener(OnGetShareUrlResultListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread with the place's link. */
    public boolean requestPoiDetailShareUrl(PoiDetailShareURLOption option) {
        if (option == null || option.uid == null) return false;
        final ShareUrlResult result = new ShareUrlResult();
        result.url = "http://map.example/poi/" + option.uid;
        result.error = SearchResult.ERRORNO.NO_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetPoiDetailShareUrlResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
