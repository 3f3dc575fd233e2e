/*
 * Takes a snapshot of a vehicle's live state, such as position, speeds, mileage, engine, charge,
 * fuel, gear and door status, and holds every reading as a String exactly as set. Two getters
 * merge duplicate sources. getPlateNum falls back to numberPalte when plateNum is null or empty.
 * getGpsTime falls back to receiveTime, formatted by DateUtils, when gpsTime is null or empty. The
 * other getters and setters read and write fields directly. toString logs only a subset of the
 * fields and prints the raw plateNum and gpsTime, not the fallback values.
 */
package coms.tima.carteam.model.entity;

import coms.tima.carteam.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class CarCondition implements Serializable {

    /**
     * Preferred plate source; getPlateNum reads numberPalte only when this is null or empty.
     */
    private String plateNum;                    // 车牌号码
    private String vehicleSpeed;                // 瞬时车速
    /**
     * When this is null or empty, getGpsTime builds the time from receiveTime instead.
     */
    private String gpsTime;                     // gps时间
    private String vehMileage;                  // 车辆总里程
    /**
     * Stored apart from vehMileage; nothing here derives one value from the other or keeps them in
     * step.
     */
    private String totalVehicleDistance;
    private String currentPowerSupplyStatus;    // 当前用车状态
    private String vin;                         // 车辆VIN码
    private String carCode;                     // 车内码
    private String gpsLatitude;                 // 车辆的纬度
    private String gpsLongitude;                // 车辆的经度
    private String engineSpeed;                 // 发动机转速
    private String engineRunningTime;           // 发动机运行时间
    private String stateOfCharge;               // 当前电量 SOC
    private String fuelLevel;                   // 油位百分比
    /**
     * The plain, A and B averages are three independent fields, and no getter here chooses between
     * them.
     */
    private String averageVehicleSpeed;         // 行驶里程内平均车速
    private String averageVehicleSpeedA;        // 由ACAN得到的行驶里程内平均车速
    private String averageVehicleSpeedB;        // 由BCAN得到的行驶里程内平均车速
    private String instFuelConsumption;         // 瞬时油耗
    private String averageFuelEconomy;          // 平均油耗
    private String averageFuelEconomyA;         // 由ACAN得到的平均油耗
    private String averageFuelEconomyB;         // 由BCAN得到的平均油耗   A主B备
    private String gearboxNeutralPosition;      // 变速箱空档位
    private String actTransmissionGearLeverPos; // 	当前档位
    private String doorLockedStatus;            // 门锁状态
    /**
     * Second plate field. getNumberPalte returns it raw, and getPlateNum uses it as the fallback.
     */
    private String numberPalte;                 // 车牌号码
    private String fullName;                    // 提供车辆信息的公司全称
    private String address;
    /**
     * Milliseconds since the epoch, as new Date(long) expects. 0 counts as unset and leaves the
     * gpsTime fallback empty.
     */
    private long receiveTime;

    /**
     * The only constructor; all fields start null or 0 and are filled through setters.
     */
    public CarCondition() {
        super();
    }

    public String getActTransmissionGearLeverPos() {
        return actTransmissionGearLeverPos;
    }

    public String getAddress() {
        return address;
    }

    public String getAverageFuelEconomy() {
        return averageFuelEconomy;
    }

    public String getAverageFuelEconomyA() {
        return averageFuelEconomyA;
    }

    public String getAverageFuelEconomyB() {
        return averageFuelEconomyB;
    }

    public String getAverageVehicleSpeed() {
        return averageVehicleSpeed;
    }

    public String getAverageVehicleSpeedA() {
        return averageVehicleSpeedA;
    }

    public String getAverageVehicleSpeedB() {
        return averageVehicleSpeedB;
    }

    public String getCarCode() {
        return carCode;
    }

    public String getCurrentPowerSupplyStatus() {
        return currentPowerSupplyStatus;
    }

    public String getDoorLockedStatus() {
        return doorLockedStatus;
    }

    public String getEngineRunningTime() {
        return engineRunningTime;
    }

    public String getEngineSpeed() {
        return engineSpeed;
    }

    public String getFuelLevel() {
        return fuelLevel;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGearboxNeutralPosition() {
        return gearboxNeutralPosition;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    /**
     * Formats receiveTime first but uses it only when gpsTime is null or empty. Example: gpsTime
     * "" with receiveTime 0 returns ""; gpsTime null with a non-zero receiveTime returns that
     * instant as formatted by DateUtils; a non-empty gpsTime is returned unchanged even when
     * receiveTime is set.
     */
    public String getGpsTime() {
        String time = "";
        // Treats 0 as no timestamp, so the fallback stays "" rather than formatting the epoch
        // start.
        if (receiveTime != 0) {
            time = DateUtils.formatDateTime(new Date(receiveTime));
        }
        return gpsTime == null || gpsTime.isEmpty() ? time : gpsTime;
    }

    public String getInstFuelConsumption() {
        return instFuelConsumption;
    }

    /**
     * Returns the raw field, with no fallback, unlike getPlateNum.
     */
    public String getNumberPalte() {
        return numberPalte;
    }

    /**
     * Example: plateNum "" with numberPalte set returns numberPalte. When plateNum is null or
     * empty, the result is numberPalte as it stands, so it may itself be null or "".
     */
    public String getPlateNum() {
        return plateNum == null || plateNum.isEmpty() ? numberPalte : plateNum;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public String getStateOfCharge() {
        return stateOfCharge;
    }

    public String getTotalVehicleDistance() {
        return totalVehicleDistance;
    }

    public String getVehMileage() {
        return vehMileage;
    }

    public String getVehicleSpeed() {
        return vehicleSpeed;
    }

    public String getVin() {
        return vin;
    }

    public void setActTransmissionGearLeverPos(String actTransmissionGearLeverPos) {
        this.actTransmissionGearLeverPos = actTransmissionGearLeverPos;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAverageFuelEconomy(String averageFuelEconomy) {
        this.averageFuelEconomy = averageFuelEconomy;
    }

    public void setAverageFuelEconomyA(String averageFuelEconomyA) {
        this.averageFuelEconomyA = averageFuelEconomyA;
    }

    public void setAverageFuelEconomyB(String averageFuelEconomyB) {
        this.averageFuelEconomyB = averageFuelEconomyB;
    }

    public void setAverageVehicleSpeed(String averageVehicleSpeed) {
        this.averageVehicleSpeed = averageVehicleSpeed;
    }

    public void setAverageVehicleSpeedA(String averageVehicleSpeedA) {
        this.averageVehicleSpeedA = averageVehicleSpeedA;
    }

    public void setAverageVehicleSpeedB(String averageVehicleSpeedB) {
        this.averageVehicleSpeedB = averageVehicleSpeedB;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCurrentPowerSupplyStatus(String currentPowerSupplyStatus) {
        this.currentPowerSupplyStatus = currentPowerSupplyStatus;
    }

    public void setDoorLockedStatus(String doorLockedStatus) {
        this.doorLockedStatus = doorLockedStatus;
    }

    public void setEngineRunningTime(String engineRunningTime) {
        this.engineRunningTime = engineRunningTime;
    }

    public void setEngineSpeed(String engineSpeed) {
        this.engineSpeed = engineSpeed;
    }

    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGearboxNeutralPosition(String gearboxNeutralPosition) {
        this.gearboxNeutralPosition = gearboxNeutralPosition;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    /**
     * Setting "" or null here does not clear the time from getGpsTime while receiveTime is
     * non-zero.
     */
    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public void setInstFuelConsumption(String instFuelConsumption) {
        this.instFuelConsumption = instFuelConsumption;
    }

    public void setNumberPalte(String numberPalte) {
        this.numberPalte = numberPalte;
    }

    /**
     * An empty string or null makes getPlateNum return numberPalte instead.
     */
    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    /**
     * Takes milliseconds; passing 0 disables the gpsTime fallback.
     */
    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setStateOfCharge(String stateOfCharge) {
        this.stateOfCharge = stateOfCharge;
    }

    public void setTotalVehicleDistance(String totalVehicleDistance) {
        this.totalVehicleDistance = totalVehicleDistance;
    }

    public void setVehMileage(String vehMileage) {
        this.vehMileage = vehMileage;
    }

    public void setVehicleSpeed(String vehicleSpeed) {
        this.vehicleSpeed = vehicleSpeed;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Prints the gpsTime and plateNum fields, not the getter results, so a null here can sit
     * beside a real value from getGpsTime or getPlateNum. It leaves out fields such as carCode,
     * gear, door, address, numberPalte and receiveTime.
     */
    @Override
    public String toString() {
        return "CarCondition{" +
                "vin='" + vin + '\'' +
                ", plateNum='" + plateNum + '\'' +
                ", gpsLatitude='" + gpsLatitude + '\'' +
                ", gpsLongitude='" + gpsLongitude + '\'' +
                ", vehicleSpeed='" + vehicleSpeed + '\'' +
                ", gpsTime='" + gpsTime + '\'' +
                ", vehMileage='" + vehMileage + '\'' +
                ", engineSpeed='" + engineSpeed + '\'' +
                ", stateOfCharge='" + stateOfCharge + '\'' +
                ", fuelLevel='" + fuelLevel + '\'' +
                ", totalVehicleDistance='" + totalVehicleDistance + '\'' +
                ", averageVehicleSpeed='" + averageVehicleSpeed + '\'' +
                ", instFuelConsumption='" + instFuelConsumption + '\'' +
                ", averageFuelEconomy='" + averageFuelEconomy + '\'' +
                ", engineRunningTime='" + engineRunningTime + '\'' +
                '}';
    }
}
