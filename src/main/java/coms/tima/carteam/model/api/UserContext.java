/*
 * Process-wide mutable session state shared through static fields: login identity, branch, driver,
 * last known coordinates and order settings. ApiClient reads token and fills it in when it is
 * empty. LoginType separates a mock login, used only to walk through the flow, from a common one.
 */
package coms.tima.carteam.model.api;

import coms.tima.carteam.model.entity.LootOrderSetInfoVo;

public class UserContext {
    public static String userName="";
    /**
     * Starts null; the first signed request that finds it empty stores the token fetched from
     * SuperCommonImplUtils.
     */
    public static String token;
    public static Long branchId=0L;
    public static String branchName="";
    public static String fullName="";
    public static Long driverId = 0L;
    public static double latitude = 0; //纬度
    public static double longitude = 0; //经度
    public static boolean isCondition=false;
    public static int orderPosition =1;
    public static LoginType loginType = LoginType.COMMON;
    public static LootOrderSetInfoVo mSetInfo = null;
    public static int isTService = 0;//是否报名TService
    public static String vin="";

    public static boolean isRefreshFromTag = false;
    public enum LoginType {
        MOCK, //登录，仅用于走流程
        COMMON // 普通登录
    }
}
