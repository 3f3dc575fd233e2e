// Stand-in for the Baidu map SDK's ShareUrlSearch: the link service cannot be reached here, so no link is made.
package com.baidu.mapapi.search.share;

import android.os.Handler;
import android.os.Looper;

public class ShareUrlSearch {
    private OnGetShareUrlResultListener listener;

    public static ShareUrlSearch newInstance() {
        return new ShareUrlSearch();
    }

    public void setOnGetShareUrlResultListener(OnGetShareUrlResultListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread with RESULT_NOT_FOUND and a null url. */
    public boolean requestPoiDetailShareUrl(PoiDetailShareURLOption option) {
        if (option == null || option.uid == null) return false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetPoiDetailShareUrlResult(new ShareUrlResult());
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
