/*
 * Parcelable holder for a dealer id, an appointment type and a count of selectable times, so the
 * three values can be put into an Intent or Bundle and rebuilt on the other side. writeToParcel
 * and the Parcel constructor must keep the same field order: string, int, int.
 */
package com.velranor.app.ui.baoyang.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppointSelTiemRequestParam implements Parcelable{

    private String dealerId;
    private int appointType;
    private int canSelTimeCount;

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public int getAppointType() {
        return appointType;
    }

    public void setAppointType(int appointType) {
        this.appointType = appointType;
    }

    public int getCanSelTimeCount() {
        return canSelTimeCount;
    }

    public void setCanSelTimeCount(int canSelTimeCount) {
        this.canSelTimeCount = canSelTimeCount;
    }

    public AppointSelTiemRequestParam() {
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is dealerId, appointType, canSelTimeCount. The Parcel constructor reads in
        // this same order, and changing one without the other swaps or corrupts the values.
        dest.writeString(this.dealerId);
        dest.writeInt(this.appointType);
        dest.writeInt(this.canSelTimeCount);
    }

    protected AppointSelTiemRequestParam(Parcel in) {
        this.dealerId = in.readString();
        this.appointType = in.readInt();
        this.canSelTimeCount = in.readInt();
    }

    /**
     * Android rebuilds instances through this static CREATOR field. newArray supplies typed arrays
     * of the requested size.
     */
    public static final Parcelable.Creator<AppointSelTiemRequestParam> CREATOR = new Parcelable.Creator<AppointSelTiemRequestParam>() {
        @Override
        public AppointSelTiemRequestParam createFromParcel(Parcel source) {
            return new AppointSelTiemRequestParam(source);
        }

        @Override
        public AppointSelTiemRequestParam[] newArray(int size) {
            return new AppointSelTiemRequestParam[size];
        }
    };
}
