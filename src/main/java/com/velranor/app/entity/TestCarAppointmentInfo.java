/*
 * Holds one appointment as thirteen String fields and makes it Parcelable so Android can pass it
 * between components. writeToParcel writes the fields one after another. The protected Parcel
 * constructor reads them back in exactly the same order, and CREATOR calls that constructor when
 * the system rebuilds an instance. Adding, removing or reordering a field means changing both
 * methods the same way. Otherwise each later read picks up the value of a different field.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TestCarAppointmentInfo implements Parcelable {

    /**
     * All thirteen fields are Strings that start as null. Each is written and read with
     * writeString and readString, which carry null through a parcel.
     */
    private String START_TIME;
    private String CAR_NO;
    private String CAR_NAME;
    private String CAR_NUM;
    private String PHONE;
    private String DEALER_CODE;
    private String DETAIL_ADDRESS;
    private String STATUS_NAME;
    private String TT_DRIVETEST_APPOINTMENT_ID;
    private String DEALER_NAME;
    private String ROUTE_CODE;
    private String STATUS;
    private String SALES_HOTLINE;

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getCAR_NO() {
        return CAR_NO;
    }

    public void setCAR_NO(String CAR_NO) {
        this.CAR_NO = CAR_NO;
    }

    public String getCAR_NAME() {
        return CAR_NAME;
    }

    public void setCAR_NAME(String CAR_NAME) {
        this.CAR_NAME = CAR_NAME;
    }

    public String getCAR_NUM() {
        return CAR_NUM;
    }

    public void setCAR_NUM(String CAR_NUM) {
        this.CAR_NUM = CAR_NUM;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getDEALER_CODE() {
        return DEALER_CODE;
    }

    public void setDEALER_CODE(String DEALER_CODE) {
        this.DEALER_CODE = DEALER_CODE;
    }

    public String getDETAIL_ADDRESS() {
        return DETAIL_ADDRESS;
    }

    public void setDETAIL_ADDRESS(String DETAIL_ADDRESS) {
        this.DETAIL_ADDRESS = DETAIL_ADDRESS;
    }

    public String getSTATUS_NAME() {
        return STATUS_NAME;
    }

    public void setSTATUS_NAME(String STATUS_NAME) {
        this.STATUS_NAME = STATUS_NAME;
    }

    public String getTT_DRIVETEST_APPOINTMENT_ID() {
        return TT_DRIVETEST_APPOINTMENT_ID;
    }

    public void setTT_DRIVETEST_APPOINTMENT_ID(String TT_DRIVETEST_APPOINTMENT_ID) {
        this.TT_DRIVETEST_APPOINTMENT_ID = TT_DRIVETEST_APPOINTMENT_ID;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public String getROUTE_CODE() {
        return ROUTE_CODE;
    }

    public void setROUTE_CODE(String ROUTE_CODE) {
        this.ROUTE_CODE = ROUTE_CODE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSALES_HOTLINE() {
        return SALES_HOTLINE;
    }

    public void setSALES_HOTLINE(String SALES_HOTLINE) {
        this.SALES_HOTLINE = SALES_HOTLINE;
    }

    /**
     * Returns 0, since none of the written values is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.START_TIME);
        dest.writeString(this.CAR_NO);
        dest.writeString(this.CAR_NAME);
        dest.writeString(this.CAR_NUM);
        dest.writeString(this.PHONE);
        dest.writeString(this.DEALER_CODE);
        dest.writeString(this.DETAIL_ADDRESS);
        dest.writeString(this.STATUS_NAME);
        dest.writeString(this.TT_DRIVETEST_APPOINTMENT_ID);
        dest.writeString(this.DEALER_NAME);
        dest.writeString(this.ROUTE_CODE);
        dest.writeString(this.STATUS);
        // SALES_HOTLINE is the thirteenth and last value written, matching the last read in the
        // Parcel constructor.
        dest.writeString(this.SALES_HOTLINE);
    }

    /**
     * An explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes the implicit default. Code that builds instances through the setters relies on it.
     */
    public TestCarAppointmentInfo() {
    }

    /**
     * Reads the values in the same sequence writeToParcel wrote them. Each readString takes the
     * next value in the parcel.
     */
    protected TestCarAppointmentInfo(Parcel in) {
        this.START_TIME = in.readString();
        this.CAR_NO = in.readString();
        this.CAR_NAME = in.readString();
        this.CAR_NUM = in.readString();
        this.PHONE = in.readString();
        this.DEALER_CODE = in.readString();
        this.DETAIL_ADDRESS = in.readString();
        this.STATUS_NAME = in.readString();
        this.TT_DRIVETEST_APPOINTMENT_ID = in.readString();
        this.DEALER_NAME = in.readString();
        this.ROUTE_CODE = in.readString();
        this.STATUS = in.readString();
        this.SALES_HOTLINE = in.readString();
    }

    /**
     * Android looks this object up by the name CREATOR, so it must stay public static final with
     * that exact name.
     */
    public static final Parcelable.Creator<TestCarAppointmentInfo> CREATOR = new Parcelable.Creator<TestCarAppointmentInfo>() {
        @Override
        public TestCarAppointmentInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor so that the read order lives in one place.
            return new TestCarAppointmentInfo(source);
        }

        @Override
        public TestCarAppointmentInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills it
            // when unparcelling arrays.
            return new TestCarAppointmentInfo[size];
        }
    };
}
