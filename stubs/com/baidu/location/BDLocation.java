// Stand-in for the Baidu location SDK's BDLocation: one location fix.
package com.baidu.location;

public class BDLocation {
    private double latitude, longitude;
    private float radius;
    private int locType;
    private String coorType;
    private Address address = new Address.Builder().build();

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

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddr(Address address) {
        this.address = address == null ? new Address.Builder().build() : address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getStreet() {
        return address.street;
    }
}
