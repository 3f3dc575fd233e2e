// Stand-in for the Baidu map SDK's MapPoi: a labelled place the user tapped on the map.
package com.baidu.mapapi.map;

public final class MapPoi {
}
