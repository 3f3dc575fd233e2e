/*
 * Immutable record of one sub app's six settings, created by BracketConfig from that app's
 * properties file and stored in BracketContext; it exposes only getters.
 */
package com.velranor.apppro.window.utils.core.appmanage;

import java.io.Serializable;

/**
 * Serializable with only String fields, so default Java serialization covers all its state.
 */
public class SubAppContext implements Serializable{

    private String subAppProviderName;
    private String subAppId;
    private String subAppName;
    private String subAppKey;
    private String subAppIcon;
    private String subAppDefaultActivity;

    /**
     * Takes the default activity first, unlike the field declaration order; BracketConfig passes
     * its arguments in this order, so swapping parameters here would silently mix up values.
     */
    public SubAppContext(String subAppDefaultActivity, String subAppProviderName, String subAppId, String subAppName, String subAppKey, String subAppIcon) {
        this.subAppDefaultActivity = subAppDefaultActivity;
        this.subAppProviderName = subAppProviderName;
        this.subAppId = subAppId;
        this.subAppName = subAppName;
        this.subAppKey = subAppKey;
        this.subAppIcon = subAppIcon;
    }

    public String getSubAppProviderName() {
        return subAppProviderName;
    }

    public String getSubAppId() {
        return subAppId;
    }

    public String getSubAppName() {
        return subAppName;
    }

    public String getSubAppKey() {
        return subAppKey;
    }

    public String getSubAppIcon() {
        return subAppIcon;
    }

    public String getSubAppDefaultActivity() {
        return subAppDefaultActivity;
    }

    @Override
    public String toString() {
        // Prints all six fields, including the app key, in field order.
        return "SubAppContext{" +
                "subAppProviderName='" + subAppProviderName + '\'' +
                ", subAppId='" + subAppId + '\'' +
                ", subAppName='" + subAppName + '\'' +
                ", subAppKey='" + subAppKey + '\'' +
                ", subAppIcon='" + subAppIcon + '\'' +
                ", subAppDefaultActivity='" + subAppDefaultActivity + '\'' +
                '}';
    }
}
