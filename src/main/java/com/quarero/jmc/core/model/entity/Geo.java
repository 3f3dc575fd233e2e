/*
 * Serializable latitude and longitude pair of doubles; both start at 0.0 and are stored with no
 * range check, so values beyond ±90 or ±180 are kept as given.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class Geo implements Serializable {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
