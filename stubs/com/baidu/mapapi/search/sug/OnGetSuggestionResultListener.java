// Stand-in for the Baidu map SDK's OnGetSuggestionResultListener: receives keyword completions.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
