/*
 * Parcelable holder of three route Strings, so it can be passed between Android components in an
 * Intent or Bundle. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: code, then name, then src.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 试驾路线：编码、名称与路线图地址
 */
public class TestCarRouteInfo implements Parcelable {

    private String routeCode;
    private String routeName;
    private String routeSrc;

    public TestCarRouteInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one side alone shifts the values,
     * so for example the name would land in routeCode.
     */
    protected TestCarRouteInfo(Parcel in) {
        routeCode = in.readString();
        routeName = in.readString();
        routeSrc = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<TestCarRouteInfo> CREATOR = new Creator<TestCarRouteInfo>() {
        @Override
        public TestCarRouteInfo createFromParcel(Parcel in) {
            return new TestCarRouteInfo(in);
        }

        @Override
        public TestCarRouteInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size; the platform fills it.
            return new TestCarRouteInfo[size];
        }
    };

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteSrc() {
        return routeSrc;
    }

    public void setRouteSrc(String routeSrc) {
        this.routeSrc = routeSrc;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeCode);
        dest.writeString(routeName);
        dest.writeString(routeSrc);
    }
}
