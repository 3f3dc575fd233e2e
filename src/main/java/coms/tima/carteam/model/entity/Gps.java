/*
 * Stores a latitude/longitude pair of doubles, and the constructor takes latitude first. toString
 * prints "lat,lon": for example, 31.2 and 121.5 become "31.2,121.5".
 */
package coms.tima.carteam.model.entity;

public class Gps {

    private double wgLat;
    private double wgLon;


    public Gps(double lat, double lon) {
        setWgLat(lat);
        setWgLon(lon);
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    public void setWgLat(double wgLat) {
        this.wgLat = wgLat;
    }

    public void setWgLon(double wgLon) {
        this.wgLon = wgLon;
    }

    @Override
    public String toString() {
        return wgLat + "," + wgLon;
    }
}
