package com.quarero.jmc.core.model.api;

/**
 * Server addresses and keys of the connected-car services. The shell sets them for the chosen
 * environment before the first request; tests point them at this machine.
 */
public class HttpContext {

    /** 接口地址 */
    public static String baseUrl = "http://localhost/";

    /** 分配的key与签名密钥 */
    public static String appkey = "";
    public static String secretKey = "";

    /** 推送服务 */
    public static String push_appkey = "";
    public static String push_secretKey = "";
    public static String mqttIp = "localhost";
    public static int mqttPort = 1883;

    /** 地图服务key */
    public static String ak = "";

    /** 逆地理编码服务 (地图服务) */
    public static String reverseGeocoderUrl = "http://mapservice.example:8080/PoiService/reverseGeocoder";
    public static String reverseGeocoderUrl2 = "http://map-service.example:8080/PoiService/reverseGeocoder";

    /** 流量商城页 */
    public static String dataMallUrl = "http://portal.example/jmc/trans/Bmobile.ihtml";

    /** 车联网介绍页 */
    public static String url_carnet_about = "";
}
