/*
 * Holds two user-facing message strings: a login prompt and an under-construction notice.
 */
package com.velranor.app.utils;

public class StrConstants {

    /**
     * 请先登录
     */
    public static final String STR_NO_LOGIN = "请先登录";
    /**
     * 正在建设中
     */
    public static final String STR_MAKING = "正在努力建设中";

}
