// Stand-in for the Baidu map SDK's PoiDetailResult: a POI search result of a kind this project never asks for.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
