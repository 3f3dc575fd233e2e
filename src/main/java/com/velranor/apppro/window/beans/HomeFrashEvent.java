package com.velranor.apppro.window.beans;

/**
 * code starts at 0, so an unset event reads as the first listed state.
 */
public class HomeFrashEvent {
    public int code;//0无数据界面 1无网络界面 2有数据界面
}
