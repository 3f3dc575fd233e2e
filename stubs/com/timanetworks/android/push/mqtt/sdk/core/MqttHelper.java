// Stand-in for the Tima MQTT push SDK's MqttHelper: there is no push broker here, so it never connects and broadcasts nothing.
package com.timanetworks.android.push.mqtt.sdk.core;

import android.content.Context;

public class MqttHelper {
    private static boolean started;

    /** Would connect to host:port and bind appKey with its signature; here it only notes that push was asked for. */
    public static void start(Context context, String host, int port, String appKey, String sign, String appName, boolean debug) {
        started = true;
    }

    public static void stop(Context context) {
        started = false;
    }
}
