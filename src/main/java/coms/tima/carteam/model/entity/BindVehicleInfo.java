/*
 * Carries the details of a vehicle bound to a driver as a response object, adding branch, driver,
 * engine, fuel, plate and VIN fields to what BaseResponse holds. The fields are reached through
 * getters and setters, and only the driver name has a null guard.
 */
package coms.tima.carteam.model.entity;

import coms.tima.carteam.model.entity.response.BaseResponse;

public class BindVehicleInfo extends BaseResponse {

    private String branchName;
    private String driverName;
    /**
     * Stored as a raw int that defaults to 0 when the source never sets it; no code here maps its
     * values.
     */
    private int driving;
    private String engineNumber;
    private double fuelLevel;
    private String plateNumber;
    private String vin;

    public String getBranchName() {
        return branchName;
    }

    public String getDriverName() {
        // Returns an empty string instead of null, so callers can show or concatenate the name
        // without a check; the other string getters here return null when unset.
        return driverName == null ? "" : driverName;
    }

    public int getDriving() {
        return driving;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public double getFuelLevel() {
        return fuelLevel;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriving(int driving) {
        this.driving = driving;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setFuelLevel(double fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
