package com.velranor.apppro.window.beans;

/**
 * 引导页登录
 */

public class SuperLoginForHome {
//    如果登录成功，重新刷新页面，如果未登录或其它状态，进入登录页面
    public int code;
}
