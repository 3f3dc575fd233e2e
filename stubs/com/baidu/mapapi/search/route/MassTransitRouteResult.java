// Stand-in for the Baidu map SDK's MassTransitRouteResult: a route search result of a kind this project never asks for.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
