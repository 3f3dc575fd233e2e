/*
 * Holds one activity group's text fields and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same seven strings in the same
 * order, and CREATOR lets the framework rebuild single objects and arrays from a Parcel. Every
 * field is a plain String set and read through its own setter and getter, with no checks or
 * defaults.
 */
package com.velranor.app.ui.jiuyuan;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityBean implements Parcelable {

    private String DLR_CODE;
    private String GROUP_END_DATE;
    private String ACTIVITY_GROUP_CODE;
    private String PHOTH_ADDRESS;
    private String GROUP_START_DATE;
    private String ACTIVITY_GROUP_NAME;
    private String FLAG;

    public String getFLAG() {
        return FLAG;
    }

    public void setFLAG(String FLAG) {
        this.FLAG = FLAG;
    }

    public void setDLR_CODE(String DLR_CODE) {
        this.DLR_CODE = DLR_CODE;
    }

    public void setGROUP_END_DATE(String GROUP_END_DATE) {
        this.GROUP_END_DATE = GROUP_END_DATE;
    }

    public void setACTIVITY_GROUP_CODE(String ACTIVITY_GROUP_CODE) {
        this.ACTIVITY_GROUP_CODE = ACTIVITY_GROUP_CODE;
    }

    public void setPHOTH_ADDRESS(String PHOTH_ADDRESS) {
        this.PHOTH_ADDRESS = PHOTH_ADDRESS;
    }

    public void setGROUP_START_DATE(String GROUP_START_DATE) {
        this.GROUP_START_DATE = GROUP_START_DATE;
    }

    public void setACTIVITY_GROUP_NAME(String ACTIVITY_GROUP_NAME) {
        this.ACTIVITY_GROUP_NAME = ACTIVITY_GROUP_NAME;
    }

    public String getDLR_CODE() {
        return DLR_CODE;
    }

    public String getGROUP_END_DATE() {
        return GROUP_END_DATE;
    }

    public String getACTIVITY_GROUP_CODE() {
        return ACTIVITY_GROUP_CODE;
    }

    public String getPHOTH_ADDRESS() {
        return PHOTH_ADDRESS;
    }

    public String getGROUP_START_DATE() {
        return GROUP_START_DATE;
    }

    public String getACTIVITY_GROUP_NAME() {
        return ACTIVITY_GROUP_NAME;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; reordering
        // either side shifts every value into the wrong field.
        dest.writeString(this.DLR_CODE);
        dest.writeString(this.GROUP_END_DATE);
        dest.writeString(this.ACTIVITY_GROUP_CODE);
        dest.writeString(this.PHOTH_ADDRESS);
        dest.writeString(this.GROUP_START_DATE);
        dest.writeString(this.ACTIVITY_GROUP_NAME);
        dest.writeString(this.FLAG);
    }

    public ActivityBean() {
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel wrote them; a null field comes
     * back as null, since writeString and readString carry null.
     */
    protected ActivityBean(Parcel in) {
        this.DLR_CODE = in.readString();
        this.GROUP_END_DATE = in.readString();
        this.ACTIVITY_GROUP_CODE = in.readString();
        this.PHOTH_ADDRESS = in.readString();
        this.GROUP_START_DATE = in.readString();
        this.ACTIVITY_GROUP_NAME = in.readString();
        this.FLAG = in.readString();
    }

    /**
     * The Parcelable contract needs this public static field named CREATOR; Android looks it up to
     * rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ActivityBean> CREATOR = new Parcelable.Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel source) {
            return new ActivityBean(source);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };
}
