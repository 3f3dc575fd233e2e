/*
 * Two public ints: what selects the action and arg1 adds a detail for it.
 */
package com.velranor.apppro.window.beans;

public class HomeCarsEvent {
    public int what;//0:切换车辆，1:切换VIN码，2:查询车辆状态,3:添加车辆  7:远程控制
    public int arg1;//非0:远程控制开或者关  0-1-2-3
}
