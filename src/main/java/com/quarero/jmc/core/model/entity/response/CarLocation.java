/*
 * Plain serializable holder of one position reading: a time, a latitude, a longitude and an
 * address. It is not a BaseResponse; CarLocationResponse wraps it.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class CarLocation implements Serializable {

    private long time;
    /**
     * Primitive doubles default to 0.0, so an unfilled location reads as latitude 0, longitude 0
     * rather than as missing.
     */
    private double latitude;
    private double longitude;
    private String address;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
