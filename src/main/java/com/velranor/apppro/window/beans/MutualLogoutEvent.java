/*
 * Holds one public int code; its values are listed beside the field.
 */
package com.velranor.apppro.window.beans;

public class MutualLogoutEvent {
    //0登录过期，1第一次退出，2二次退出
    public int code;
}
