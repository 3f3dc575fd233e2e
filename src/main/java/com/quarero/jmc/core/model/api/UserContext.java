/*
 * Process-wide mutable state held in static fields that any class reads and writes directly: login
 * status, token and account strings, and the current vehicle's vin with four classification enums.
 * The enums start at Default, loginType at COMMON and token at an empty string, while aid,
 * accType, headPicPath, vin and snapShotList stay null until something assigns them, so readers
 * must allow for null.
 */
package com.quarero.jmc.core.model.api;

import com.quarero.jmc.core.model.entity.ChildrenList;

import java.util.List;

/**
 * The signed-in user and the current vehicle, shared by every screen of the module.
 */
public class UserContext {

    public enum LoginType {
        COMMON, MOCK
    }

    /** 车系 */
    public enum SeriesCode {
        Default, H501N, H802, H803NG, JH476, JH476_2, JH625, JX493, L500EV, L500EVICA, N310MCA,
        N330PHEV, N331, N352, N352_PK, N352_PK_CLASSIC, N356KS, N356_2, N356_VALUE_2,
        N356_VI_PK_2, N356_VI_SUV_2, N520EV, N526_2, N600, N620YN, N725, N800, N800HP,
        N800HP3_2, N800HP3_2YN, N800HPBEV, N801EV, N806_2, S350, T500EV, V348MCA2
    }

    /** 能源类型 */
    public enum VehicleEnergyType {
        Default, FUEL, ELECTRIC, HYBRID
    }

    /** 驱动形式 */
    public enum ModelShortCode {
        Default, MT4X2, MT6X4, MT8X4
    }

    /** 车型 */
    public enum ModelShortName {
        Default, TRACTOR, RGID, DUMPER
    }

    public static LoginType loginType = LoginType.COMMON;
    public static boolean login = false;
    public static String token = "";
    public static String aid;
    public static String accType;
    public static String headPicPath;

    public static String vin;
    public static SeriesCode seriesCode = SeriesCode.Default;
    public static VehicleEnergyType vehicleEnergyType = VehicleEnergyType.Default;
    public static ModelShortCode modelShortCode = ModelShortCode.Default;
    public static ModelShortName modelShortName = ModelShortName.Default;

    /** 车况快照项 */
    public static List<ChildrenList.Children> snapShotList;

    /**
     * Only vin is reset; seriesCode, the other vehicle enums and snapShotList keep their values
     * until they are assigned again.
     */
    public static void clearVin() {
        vin = null;
    }
}
