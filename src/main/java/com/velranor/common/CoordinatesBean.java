/*
 * Holds one location result, a longitude and latitude pair with the address parts that go with it,
 * as plain get and set properties; being Serializable, it can be put whole into an Intent or
 * Bundle.
 */
package com.velranor.common;

import java.io.Serializable;

/**
 * 定位结果：经纬度与地址
 */
public class CoordinatesBean implements Serializable {

    /**
     * Both coordinates start at 0 until set, so an unset location reads as 0, 0 rather than null.
     */
    private float mLongitude;
    private float mLatitude;
    /**
     * The address strings are null until set, and nothing here checks that they match the
     * coordinates.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mStreet;
    /**
     * mAddrStr is a field of its own; setting the parts does not build it.
     */
    private String mAddrStr;

    public float getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(float mLongitude) {
        this.mLongitude = mLongitude;
    }

    public float getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(float mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getmProvince() {
        return mProvince;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmDistrict() {
        return mDistrict;
    }

    public void setmDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public String getmStreet() {
        return mStreet;
    }

    public void setmStreet(String mStreet) {
        this.mStreet = mStreet;
    }

    public String getmAddrStr() {
        return mAddrStr;
    }

    public void setmAddrStr(String mAddrStr) {
        this.mAddrStr = mAddrStr;
    }

}
