// Stand-in for the Baidu map SDK's ShareUrlResult: a short link to share, null when none was made.
package com.baidu.mapapi.search.share;

import com.baidu.mapapi.search.core.SearchResult;

public class ShareUrlResult extends SearchResult {
    String url;

    public String getUrl() {
        return url;
    }
}
