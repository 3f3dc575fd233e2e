/*
 * Describes one car with seventeen string fields and supports two transfer paths: Java
 * serialization through Serializable, and Android Parcel through writeToParcel, the Parcel
 * constructor and CREATOR. The Parcel path depends on writeToParcel and CarBean(Parcel) handling
 * the fields in exactly the same order, because a Parcel stores values by position, not by name.
 * Adding a field to one method but not the other shifts every later value onto the wrong field.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CarBean implements Serializable,Parcelable {
    private String saleDate;

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    /**
     * Joins the fields into one line, quoting each value; an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CarBean{" +
                "insuranceEffectiveDate='" + insuranceEffectiveDate + '\'' +
                ", carNumber='" + carNumber + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", insurer='" + insurer + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", vin='" + vin + '\'' +
                ", vehicleDate='" + vehicleDate + '\'' +
                ", insuranceEndDate='" + insuranceEndDate + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", maintainSet='" + maintainSet + '\'' +
                ", carPic='" + carPic + '\'' +
                ", carId='" + carId + '\'' +
                ", dealerCode='" + dealerCode + '\'' +
                ", carNickname='" + carNickname + '\'' +
                ", brandName='" + brandName + '\'' +
                ", saleDate='" + saleDate + '\'' +
                '}';
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarNickname() {
        return carNickname;
    }

    public void setCarNickname(String carNickname) {
        this.carNickname = carNickname;
    }

    /**
     * Fields are spread between the accessors. Their declaration order does not set the Parcel
     * order; writeToParcel and the Parcel constructor do.
     */
    private String brandName;
    private String carNickname;
    private String insuranceEffectiveDate;
    private String carNumber;
    private String engineNo;
    private String insurer;
    private String modelCode;
    private String vin;
    private String vehicleDate;
    private String insuranceEndDate;
    private String orderDate;
    private String maintainSet;
    private String carPic;

    public void setInsuranceEffectiveDate(String insuranceEffectiveDate) {
        this.insuranceEffectiveDate = insuranceEffectiveDate;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    private String dealerCode;

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVehicleDate(String vehicleDate) {
        this.vehicleDate = vehicleDate;
    }

    public void setInsuranceEndDate(String insuranceEndDate) {
        this.insuranceEndDate = insuranceEndDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setMaintainSet(String maintainSet) {
        this.maintainSet = maintainSet;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    private String carId;

    public String getInsuranceEffectiveDate() {
        return insuranceEffectiveDate;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getInsurer() {
        return insurer;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getVin() {
        return vin;
    }

    public String getVehicleDate() {
        return vehicleDate;
    }

    public String getInsuranceEndDate() {
        return insuranceEndDate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getMaintainSet() {
        return maintainSet;
    }

    public String getCarId() {
        return carId;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    private String brandCode;

    /**
     * Must be declared explicitly because the class also declares a Parcel constructor, which
     * removes Java's default one. It leaves every field null, to be filled through the setters.
     */
    public CarBean() {
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all seventeen strings in a fixed order. writeString accepts null, and readString
     * returns null for it, so unset fields survive the round trip. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.insuranceEffectiveDate);
        dest.writeString(this.carNumber);
        dest.writeString(this.engineNo);
        dest.writeString(this.insurer);
        dest.writeString(this.modelCode);
        dest.writeString(this.vin);
        dest.writeString(this.vehicleDate);
        dest.writeString(this.insuranceEndDate);
        dest.writeString(this.orderDate);
        dest.writeString(this.maintainSet);
        dest.writeString(this.carPic);
        dest.writeString(this.carId);
        dest.writeString(this.dealerCode);
        dest.writeString(this.carNickname);
        dest.writeString(this.brandName);
        dest.writeString(this.saleDate);
        // brandCode is written last and read last. If the reader took it before saleDate, saleDate
        // would receive the brand code text and brandCode the sale date.
        dest.writeString(this.brandCode);
    }

    /**
     * Reads in the same order writeToParcel wrote: the first string becomes insuranceEffectiveDate
     * and the seventeenth becomes brandCode. Being protected, it is reached from outside the
     * package or subclasses only through CREATOR.
     */
    protected CarBean(Parcel in) {
        this.insuranceEffectiveDate = in.readString();
        this.carNumber = in.readString();
        this.engineNo = in.readString();
        this.insurer = in.readString();
        this.modelCode = in.readString();
        this.vin = in.readString();
        this.vehicleDate = in.readString();
        this.insuranceEndDate = in.readString();
        this.orderDate = in.readString();
        this.maintainSet = in.readString();
        this.carPic = in.readString();
        this.carId = in.readString();
        this.dealerCode = in.readString();
        this.carNickname = in.readString();
        this.brandName = in.readString();
        this.saleDate = in.readString();
        this.brandCode = in.readString();
    }

    /**
     * Android's Parcelable contract expects a public static CREATOR field. The framework calls
     * createFromParcel to rebuild one bean and newArray to allocate a typed array.
     */
    public static final Parcelable.Creator<CarBean> CREATOR = new Parcelable.Creator<CarBean>() {
        @Override
        public CarBean createFromParcel(Parcel source) {
            return new CarBean(source);
        }

        @Override
        public CarBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null until the caller
            // fills them.
            return new CarBean[size];
        }
    };
}
