package com.velranor.apppro.window.beans;

/**
 * 去登录或去注册页面
 */
public class MutualLoginoutBeansEvent {
    /**
     * code starts at 0, which the list below reads as logging out.
     */
    public int code;//0:退出登录，1：去登陆页面，2：去注册页面，3：注册成功，4：登录成功 5 请求车辆列表失败 6 请求车辆列表数据成功

}
