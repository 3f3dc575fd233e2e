/*
 * Fetches place-name suggestions from the Baidu map suggestion search, fixed to the city 上海, and
 * writes them into a list the caller owns. Each new instance destroys the previous shared search
 * before creating its own. getResult sends a request and returns the list at once, before any
 * result arrives. When a result comes back the list is cleared and refilled, then CallBack.ok
 * runs. A null result or null suggestion list calls noData and leaves the list untouched.
 */
package com.velranor.app.utils;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.List;

public class SuggestionUtils {
    /**
     * ok runs after the list is refilled, and noData runs when the search returned nothing.
     */
    public interface CallBack{
        void ok();
        void noData();
    }
    private CallBack mCallBack;
    /**
     * Static, so each new instance replaces the search object; getResult registers the calling
     * instance's listener on it.
     */
    public static SuggestionSearch mSuggestionSearch;
    private OnGetSuggestionResultListener listener;
    private List data;
    public SuggestionUtils(final List data,CallBack mCallBack){
        this.mCallBack = mCallBack;
        // The previous search is destroyed before the static field is overwritten, so it is not
        // left orphaned.
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        mSuggestionSearch = SuggestionSearch.newInstance();
        this.data = data;
        listener = new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult res) {
                if (res == null || res.getAllSuggestions() == null) {
                    SuggestionUtils.this.mCallBack.noData();
                    return;
                }
                // Entries with a null key are skipped, so ok can still run with an empty list.
                data.clear();
                for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
                    if (info.key != null) {
                        data.add(info.key);
                    }
                }
                SuggestionUtils.this.mCallBack.ok();
            }
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
    }
    public List getResult(String query){
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(query).city("上海"));
        // The returned list is the caller's own list, still holding old contents. Read it in
        // CallBack.ok.
        return data;
    }
}
