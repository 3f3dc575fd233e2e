/*
 * Holds the map's configuration: tile server roots, local storage folders and file suffixes, tile
 * size, the lat/lng box the map covers, scale tables, and zoom and tilt limits. Two helpers are
 * built on these values: getMapRoot cycles through MAP_ROOTS, and getMaxTilt works out the tilt
 * cap for a given zoom.
 */
package com.sollemex.api.internal;

import android.annotation.SuppressLint;
import android.os.Environment;

@SuppressLint("SdCardPath")
public class RMapArrangement
{
  public static String[] MAP_ROOTS = {"https://mapdb.example:93/PathUrl.ashx?path=",
      "https://mapdb.example:93/PathUrl.ashx?path="};
  private static int mapRootsIndex = 0;
  /**
   * The index moves forward before the array is read, so with two roots the first call returns
   * MAP_ROOTS[1], the next returns MAP_ROOTS[0], and so on. The method is synchronized, so
   * concurrent callers step the shared index one at a time. An empty array throws
   * ArrayIndexOutOfBoundsException.
   */
  public static synchronized String getMapRoot(){
    if(mapRootsIndex + 1 < MAP_ROOTS.length){
      mapRootsIndex++;
    }else{
      mapRootsIndex = 0;
    }
    return MAP_ROOTS[mapRootsIndex];
  }
  public static String MAP_POI_ROOT = "http://203.0.113.10:8048/mtengine/maptext/";
  /**
   * getExternalStorageDirectory is read once, when the class is initialised, so this path stays
   * fixed for the life of the process.
   */
  public static final String MAP_LOCAL_ROOT = Environment.getExternalStorageDirectory() + "/ritu.maps/";
  public static final String MAP_POI_LOCAL_ROOT = Environment.getExternalStorageDirectory() + "/ritu.maps.poi/";
  public static final String[] MAP_LOCAL_PATHS = new String[] { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
      "N", "O", "P", "Q", "R", "S", "T", "U", "V" };
  public static final int MAP_TILE_WIDTH = 512;
  public static final int MAP_TILE_HEIGHT = 512;
  public static final int EARTH_RADIUS = 6378137;
  public static final double MAX_LNG = 136.0d;
  public static final double MIN_LNG = 72.0d;
  public static final double MAX_LAT = 56.0d;
  public static final double MIN_LAT = 2.0d;
  public static final double[] MAP_SCALE_FACTORS = new double[] { 30.0d, 15.0d, 10.0d, 4.0d, 2.0d, 1.0d, 0.4d, 0.2d, 0.1d,
      0.04d, 0.02d, 0.01d, 0.004d, 0.002d, 0.001d, 0.0004d };
  public static final int[] MAP_GRID_FACTORS = new int[] { 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 40, 40, 40, 40, 40,
      40 };
  public static final String MAP_TILE_TYPE = ".png";
  public static final String MAP_TILE_LOCAL_TYPE = ".RTM";
  public static final String MAP_POI_LOCAL_TYPE = ".RTP";
  public static final int MAP_DPI = 128;
  public static final int MAP_CACHE_TILE_NUM = 125;
  /**
   * Works out to 13.99, just under 14.
   */
  public static final float MAP_MAX_ZOOM = 14f - 0.01f;
  public static final float MAX_TILT = 10f;
  public static final float MAX_TILT_DEEPER = 45f;
  public static final float MIN_DEEPER_TILT_ZOOM = 10f;
  public static final float MAP_MIN_ZOOM = 2.0f;
  public static final float MAP_MAX_VISIBLE_POSITION = -910;
  public static float MAP_VIEW_SCALE_FACTOR = 1f;

  public static float getMaxTilt(float zoom)
  {
    float tilt;

    // Between zoom 10 and MAP_MAX_ZOOM the cap rises linearly from MAX_TILT to MAX_TILT_DEEPER.
    // For example, zoom 12 gives 10 + 35 * 2 / 3.99 ≈ 27.5. Below 10 the cap stays at 10. A zoom
    // above MAP_MAX_ZOOM is not clamped, so the result goes past 45.
    if (zoom >= 10f) {
      tilt = MAX_TILT + (MAX_TILT_DEEPER - MAX_TILT) * (zoom - MIN_DEEPER_TILT_ZOOM) / (MAP_MAX_ZOOM - MIN_DEEPER_TILT_ZOOM);
    } else {
      tilt = MAX_TILT;
    }
    return tilt;
  }
}
