package com.velranor.apppro.window.base;

/**
 * Activity 之间可能需要传递 参数的时候 在里面统一定义在
 */

public class BaseConst {
    /**
     * 是否是第一次登录
     */
    public static boolean isFirstLogin = false;
}
