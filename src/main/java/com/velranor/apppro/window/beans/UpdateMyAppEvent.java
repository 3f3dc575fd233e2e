package com.velranor.apppro.window.beans;

/**
 * 刷新我的可用服务
 */

public class UpdateMyAppEvent {
}
