/*
 * Static holder for the last location fix, written by JiuYuanAvtivity.getLocation.
 */
package com.velranor.app.ui.jiuyuan;

public class JiuYuanUtil {

    public static double lat=0.0;
    public static double lng=0.0;
    public static String address;
}
