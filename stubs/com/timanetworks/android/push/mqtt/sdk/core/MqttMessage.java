// Stand-in for the Tima MQTT push SDK's MqttMessage: a pushed message, carried in the "message" extra of its broadcast.
package com.timanetworks.android.push.mqtt.sdk.core;

import java.io.Serializable;

public class MqttMessage implements Serializable {
    private final String topic;

    public MqttMessage(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }
}
