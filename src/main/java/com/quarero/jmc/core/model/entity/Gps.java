/*
 * Serializable pair of doubles wgLat and wgLon, filled by the two-argument constructor (latitude
 * first) or by setters after the no-argument constructor, which leaves both at 0.0.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class Gps implements Serializable {

    private double wgLat;
    private double wgLon;

    public double getWgLat() {
        return wgLat;
    }

    public void setWgLat(double wgLat) {
        this.wgLat = wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    public void setWgLon(double wgLon) {
        this.wgLon = wgLon;
    }


    public Gps() {
    }

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }
}
