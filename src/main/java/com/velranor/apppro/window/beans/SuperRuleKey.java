package com.velranor.apppro.window.beans;

/**
 * These fields are static but not final, so any code can reassign them at runtime.
 */
public class SuperRuleKey {
    //回调请求的时候使用
    public static String login = "LOGIN";//\"LOGIN\" 登陆
    public static String register = "REGISTER";//\"REGISTER\"注册
    public static String exPx = "RESET";//修改密码
    public static String device = "DEVICE";//\"DEVICE\" 设备三码校验
}
