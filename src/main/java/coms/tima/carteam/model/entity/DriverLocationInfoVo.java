/*
 * Describes a driver's position and vehicle for listing or selection, optionally with nested
 * DriverInfo and VehicleInfo objects and a selection flag. Two constructors cover two uses: one
 * sets name, vehicle number and selection, and the other sets name and coordinates. All remaining
 * fields come from setters.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

public class DriverLocationInfoVo implements Serializable {

    private String branchId;    //车队Id

    private Long driverId;
    /**
     * The nested objects and the flat fields, such as driverName, vin and phoneNum, are set
     * separately, and nothing here keeps them in step.
     */
    private DriverInfo driverInfo;

    private String driverName;
    /**
     * Latitude and longitude are strings as given; parse them before any numeric use.
     */
    private String latitude;
    private String longitude;
    private String vehicleNumber;
    private String vin;
    private String phoneNum;
    private VehicleInfo vehicleInfo;
    /**
     * Starts false; only the first constructor or setSelect changes it.
     */
    private boolean isSelect = false;

    /**
     * Leaves latitude and longitude null, so this form suits rows without a position.
     */
    public DriverLocationInfoVo(String driverName, String vehicleNumber, boolean isSelect) {
        this.driverName = driverName;
        this.vehicleNumber = vehicleNumber;
        this.isSelect = isSelect;
    }

    /**
     * Leaves vehicleNumber null and isSelect false.
     */
    public DriverLocationInfoVo(String driverName, String latitude, String longitude) {
        this.driverName = driverName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getBranchId() {
        return branchId;
    }

    public Long getDriverId() {
        return driverId;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVin() {
        return vin;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
