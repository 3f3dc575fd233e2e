/*
 * Holds one car record made of eight string fields and an int carId, each with plain accessors
 * that store and return values unchanged. Serializable lets the bean be passed whole through Java
 * serialization; it has no Parcelable support.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class CarMainBean implements Serializable {
    private String carNickname;
    private String carNumber;
    private String orderId;
    private String modelCode;
    private String repairRecordNo;
    private String vin;
    private String pic;
    /**
     * carId is a primitive int, unlike the string identifiers beside it, so an unset value reads
     * as 0 and can never be null.
     */
    private int carId;
    /**
     * status is free text; no allowed values are checked or listed here.
     */
    private String status;

    public String getCarNickname() {
        return carNickname;
    }

    public void setCarNickname(String carNickname) {
        this.carNickname = carNickname;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setRepairRecordNo(String repairRecordNo) {
        this.repairRecordNo = repairRecordNo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getRepairRecordNo() {
        return repairRecordNo;
    }

    public String getVin() {
        return vin;
    }

    public String getPic() {
        return pic;
    }

    public int getCarId() {
        return carId;
    }

    public String getStatus() {
        return status;
    }
}
