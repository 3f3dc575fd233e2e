// Stand-in for the Baidu map SDK's PoiDetailSearchResult: a POI search result of a kind this project never asks for.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
