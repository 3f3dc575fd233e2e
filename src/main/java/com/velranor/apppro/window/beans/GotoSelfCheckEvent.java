package com.velranor.apppro.window.beans;

/**
 * 执行车辆自检操作
 */

public class GotoSelfCheckEvent {
    //无数据传递
}
