/*
 * App-wide constants: one task timing value, plus the Intent extra key and the string values that
 * tell a receiver which method type to run.
 */
package com.quarero.jmc.core.constant;

/**
 * Holds only static final fields. Store the INTENT_METHOD_TYPE_* values under the
 * INTENT_METHOD_TYPE key and compare them with equals.
 */
public class Constants {

    /** 控制执行任务的时间 */
    public static final int CONTROL_TURNS_TASK_TIME = 500;

    /** Intent 中指定执行方法类型的参数键 */
    public static final String INTENT_METHOD_TYPE = "Method";
    /** 通用类型 */
    public static final String INTENT_METHOD_TYPE_ACTIVITY = "activity";
    /** 设置默认车辆 */
    public static final String INTENT_METHOD_TYPE_SET_DEFAULTVEHICLE = "SetDefaultVehicle";
    /** token是否有效 */
    public static final String INTENT_METHOD_TYPE_TOKEN = "token";
    /** 车辆信息 */
    public static final String INTENT_METHOD_TYPE_VEHICLESINFO = "VehiclesInfo";
    /** 车辆信息和柔性服务 */
    public static final String INTENT_METHOD_TYPE_VEHICLESINFO_MODELSERVICE = "VehiclesInfoAndModelService";
    /** 车辆配置 */
    public static final String INTENT_METHOD_TYPE_VEHICLES_CONFIG = "VehicleConfig";
    /** 车辆控制 */
    public static final String INTENT_METHOD_TYPE_VEHICLESCONTROL = "VehicleControl";
}
