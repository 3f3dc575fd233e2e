/*
 * Looks up single settings in the config.properties resource, found through the current thread's
 * context class loader; the constants are the key names callers pass to getProperty. The file is
 * opened and parsed again on every call, and nothing is cached.
 */
package com.quarero.jmc.core.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * 读取配置文件
 */

public class PropertiesUtils {

    public static final String PROPERTY_BASE_URL = "base_url";
    public static final String PROPERTY_ENV_ID = "env_id";
    public static final String PROPERTY_MQTT_IP = "mqtt_ip";
    public static final String PROPERTY_MQTT_PORT = "mqtt_port";
    public static final String PROPERTY_APPKEY = "appkey";
    public static final String PROPERTY_SECRETKEY = "secretKey";
    public static final String PROPERTY_PUSH_APPKEY = "push_appkey";
    public static final String PROPERTY_PUSH_SECRETKEY = "push_secretKey";

    public static String getProperty(String type) {
        String property = null;
        Properties properties = new Properties();
        // A missing resource makes load throw NullPointerException, which is caught like any other
        // error, so callers get null for a missing file, an unreadable file or an absent key
        // alike.
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("config.properties")) {
            properties.load(in);
            property = properties.getProperty(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return property;
    }

}
