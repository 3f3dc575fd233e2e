package com.velranor.apppro.window.beans;

/**
 * 切换车辆
 */
public class ChangeCarEvent{
}
