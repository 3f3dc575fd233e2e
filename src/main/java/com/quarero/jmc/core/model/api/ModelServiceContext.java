/*
 * Feature switches held as public static booleans that any class can read or write directly. Every
 * flag starts false, so each feature counts as unavailable until something sets it.
 */
package com.quarero.jmc.core.model.api;

/**
 * Which remote services the current vehicle's model offers; set from the model's service list.
 */
public class ModelServiceContext {

    /**
     * Nothing in this class resets these flags, so a caller that switches vehicles must assign
     * every one again or the previous values stay.
     */
    public static boolean SNAPSHOT = false;
    public static boolean VEHICLE_CONTROL = false;
    public static boolean LOCATION = false;
    public static boolean EFENCE = false;
    public static boolean DTC = false;
    public static boolean DRIVER_ANALYSIS = false;
    public static boolean HOT = false;
    public static boolean ENGINE = false;
    public static boolean SHARPTURN = false;
    public static boolean WINDOW_UP = false;
    public static boolean WINDOW_DROP = false;
    public static boolean WINDOW_DROP_80 = false;
    public static boolean TEMPERTURE_WARM = false;
    public static boolean TEMPERTURE_COOL = false;
    public static boolean TEMPERTURE_VALUE = false;
}
