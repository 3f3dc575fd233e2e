/*
 * Holds one car lookup result, an int CAR_ID and three strings, transferable through Serializable
 * or Parcelable. Its only constructor reads from a Parcel, so instances come from CREATOR or from
 * Java deserialization, and the setters adjust them afterwards.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CarBindSearch implements Serializable, Parcelable {
    private int CAR_ID;
    private String CAR_NAME;
    private String BRAND_NAME;
    private String REGIST_NO;

    /**
     * Reads an int then three strings: CAR_ID, CAR_NAME, BRAND_NAME, REGIST_NO, which is exactly
     * the order writeToParcel uses.
     */
    protected CarBindSearch(Parcel in) {
        CAR_ID = in.readInt();
        CAR_NAME = in.readString();
        BRAND_NAME = in.readString();
        REGIST_NO = in.readString();
    }

    /**
     * Required static CREATOR that the Android framework uses to rebuild instances and typed
     * arrays.
     */
    public static final Creator<CarBindSearch> CREATOR = new Creator<CarBindSearch>() {
        @Override
        public CarBindSearch createFromParcel(Parcel in) {
            return new CarBindSearch(in);
        }

        @Override
        public CarBindSearch[] newArray(int size) {
            return new CarBindSearch[size];
        }
    };

    public int getCAR_ID() {
        return CAR_ID;
    }

    public void setCAR_ID(int CAR_ID) {
        this.CAR_ID = CAR_ID;
    }

    public String getCAR_NAME() {
        return CAR_NAME;
    }

    public void setCAR_NAME(String CAR_NAME) {
        this.CAR_NAME = CAR_NAME;
    }

    public String getBRAND_NAME() {
        return BRAND_NAME;
    }

    public void setBRAND_NAME(String BRAND_NAME) {
        this.BRAND_NAME = BRAND_NAME;
    }

    public String getREGIST_NO() {
        return REGIST_NO;
    }

    public void setREGIST_NO(String REGIST_NO) {
        this.REGIST_NO = REGIST_NO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // CAR_ID goes through writeInt, so the reader must use readInt at the same position.
        // Reading it as a string would misalign the three values that follow.
        parcel.writeInt(CAR_ID);
        parcel.writeString(CAR_NAME);
        parcel.writeString(BRAND_NAME);
        parcel.writeString(REGIST_NO);
    }
}
