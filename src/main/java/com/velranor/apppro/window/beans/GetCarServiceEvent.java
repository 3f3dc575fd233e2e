package com.velranor.apppro.window.beans;

/**
 * 获取车辆服务
 */

public class GetCarServiceEvent {
}
