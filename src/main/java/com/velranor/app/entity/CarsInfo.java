/*
 * Holds one car's record: ids, model, dealer, insurance and maintenance data, location and the
 * JY_, sa and mt name/code pairs. It lets that record cross Android component boundaries either as
 * a Serializable or as a Parcelable. writeToParcel and the Parcel constructor are a matched pair
 * that walk all 28 instance fields in the same order, and CREATOR routes incoming parcels to that
 * constructor. modelName, dealerName and detailAddress start as empty strings, the other strings
 * start null and the numbers start at zero.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CarsInfo implements Serializable, Parcelable {
    private String insurer;
    private String JY_ID;
    /**
     * An int, so an unset carId reads as 0 and cannot be told apart from a real id of 0.
     */
    private int carId;  //车Id
    private String model;  //车型
    private String modelCode;  //车型编码
    private String carPic;  // 车型图片的url
    private String vehicleDate;
    /**
     * Also 0 until set, and it travels through the parcel with writeInt and readInt in its fixed
     * slot.
     */
    private int next_maintain_mileage;
    private String insuranceEffectiveDate;
    private String IS_BY;
    private String dealerCode;
    private String maintainSet;
    private String insuranceEndDate;
    private String mtName;
    private String saName;
    private String mtCode;
    private String saCode;
    /**
     * The sa and mt pairs are the last four values in the parcel, in the order saName, saCode,
     * mtName, mtCode, on both the write and the read side.
     */
    public String getSaName() {
        return saName;
    }

    public void setSaName(String saName) {
        this.saName = saName;
    }

    public String getSaCode() {
        return saCode;
    }

    public void setSaCode(String saCode) {
        this.saCode = saCode;
    }

    public String getMtName() {
        return mtName;
    }

    public void setMtName(String mtName) {
        this.mtName = mtName;
    }

    public String getMtCode() {
        return mtCode;
    }

    public void setMtCode(String mrCode) {
        this.mtCode = mrCode;
    }








    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Starts as "" so a default-constructed object returns an empty string here rather than null.
     * When built from a Parcel, the constructor body runs after this initializer, so a null that
     * was written replaces the "".
     */
    private String modelName="";

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

    public void setJY_ID(String JY_ID) {
        this.JY_ID = JY_ID;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }


    private String orderDate;
    /**
     * Like modelName, dealerName defaults to "" only for objects made with the no-argument
     * constructor.
     */
    private String dealerName="";

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * A double that reads 0.0 until setLng is called. lat is set separately, so one coordinate can
     * be present while the other is still 0.0.
     */
    private double lng;

    public void setIS_IMAGE_TEXT(String IS_IMAGE_TEXT) {
        this.IS_IMAGE_TEXT = IS_IMAGE_TEXT;
    }

    private String IS_IMAGE_TEXT;

    public void setVehicleDate(String vehicleDate) {
        this.vehicleDate = vehicleDate;
    }

    public void setNext_maintain_mileage(int next_maintain_mileage) {
        this.next_maintain_mileage = next_maintain_mileage;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    private String detailAddress="";

    public void setInsuranceEffectiveDate(String insuranceEffectiveDate) {
        this.insuranceEffectiveDate = insuranceEffectiveDate;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setIS_BY(String IS_BY) {
        this.IS_BY = IS_BY;
    }

    public void setJY_NAME(String JY_NAME) {
        this.JY_NAME = JY_NAME;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setMaintainSet(String maintainSet) {
        this.maintainSet = maintainSet;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setInsuranceEndDate(String insuranceEndDate) {
        this.insuranceEndDate = insuranceEndDate;
    }

    private String engineNo;
    private String JY_NAME;
    private String carNumber;
    private String vin;
    /**
     * Written and read with writeDouble and readDouble, near the end of the parcel, between
     * maintainSet and insuranceEndDate.
     */
    private double lat;

    /**
     * Declaring the Parcel constructor stops Java from adding a default one, so this explicit
     * no-argument constructor is what plain creation and field-by-field setup rely on.
     */
    public CarsInfo() {
    }

    public String getInsurer() {
        return insurer;
    }

    public String getJY_ID() {
        return JY_ID;
    }

    public int getCarId() {
        return carId;
    }

    public String getModel() {
        return model;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getCarPic() {
        return carPic;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getDealerName() {
        return dealerName;
    }

    public double getLng() {
        return lng;
    }

    public String getIS_IMAGE_TEXT() {
        return IS_IMAGE_TEXT;
    }

    public String getVehicleDate() {
        return vehicleDate;
    }

    public int getNext_maintain_mileage() {
        return next_maintain_mileage;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getInsuranceEffectiveDate() {
        return insuranceEffectiveDate;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getIS_BY() {
        return IS_BY;
    }

    public String getJY_NAME() {
        return JY_NAME;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getVin() {
        return vin;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getMaintainSet() {
        return maintainSet;
    }

    public double getLat() {
        return lat;
    }

    public String getInsuranceEndDate() {
        return insuranceEndDate;
    }

    /**
     * A return of 0 reports that the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.insurer);
        dest.writeString(this.JY_ID);
        dest.writeInt(this.carId);
        dest.writeString(this.model);
        dest.writeString(this.modelCode);
        dest.writeString(this.carPic);
        dest.writeString(this.modelName);
        dest.writeString(this.orderDate);
        dest.writeString(this.dealerName);
        dest.writeDouble(this.lng);
        dest.writeString(this.IS_IMAGE_TEXT);
        dest.writeString(this.vehicleDate);
        dest.writeInt(this.next_maintain_mileage);
        dest.writeString(this.detailAddress);
        dest.writeString(this.insuranceEffectiveDate);
        dest.writeString(this.engineNo);
        dest.writeString(this.IS_BY);
        dest.writeString(this.JY_NAME);
        dest.writeString(this.carNumber);
        dest.writeString(this.vin);
        dest.writeString(this.dealerCode);
        dest.writeString(this.maintainSet);
        dest.writeDouble(this.lat);
        dest.writeString(this.insuranceEndDate);
        dest.writeString(this.saName);
        dest.writeString(this.saCode);
        dest.writeString(this.mtName);
        dest.writeString(this.mtCode);
    }

    /**
     * Mirrors writeToParcel step by step: strings with readString, carId and next_maintain_mileage
     * with readInt, lng and lat with readDouble. It is protected, so code outside the package and
     * its subclasses rebuilds instances through CREATOR.
     */
    protected CarsInfo(Parcel in) {
        this.insurer = in.readString();
        this.JY_ID = in.readString();
        this.carId = in.readInt();
        this.model = in.readString();
        this.modelCode = in.readString();
        this.carPic = in.readString();
        this.modelName = in.readString();
        this.orderDate = in.readString();
        this.dealerName = in.readString();
        this.lng = in.readDouble();
        this.IS_IMAGE_TEXT = in.readString();
        this.vehicleDate = in.readString();
        this.next_maintain_mileage = in.readInt();
        this.detailAddress = in.readString();
        this.insuranceEffectiveDate = in.readString();
        this.engineNo = in.readString();
        this.IS_BY = in.readString();
        this.JY_NAME = in.readString();
        this.carNumber = in.readString();
        this.vin = in.readString();
        this.dealerCode = in.readString();
        this.maintainSet = in.readString();
        this.lat = in.readDouble();
        this.insuranceEndDate = in.readString();
        this.saName=in.readString();
        this.saCode=in.readString();
        this.mtName=in.readString();
        this.mtCode=in.readString();
    }

    /**
     * Android's Parcel reading finds this public static final field by its name CREATOR, so
     * renaming it or making it non-static breaks unparcelling.
     */
    public static final Parcelable.Creator<CarsInfo> CREATOR = new Parcelable.Creator<CarsInfo>() {
        @Override
        public CarsInfo createFromParcel(Parcel source) {
            return new CarsInfo(source);
        }

        @Override
        public CarsInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; the framework fills it
            // element by element.
            return new CarsInfo[size];
        }
    };
}
