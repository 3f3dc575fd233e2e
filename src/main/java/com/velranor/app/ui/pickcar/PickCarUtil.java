/*
 * Holds one mutable static flag, isNeedBiz, that starts out true.
 */
package com.velranor.app.ui.pickcar;

public class PickCarUtil {

    public static boolean isNeedBiz = true;
}
