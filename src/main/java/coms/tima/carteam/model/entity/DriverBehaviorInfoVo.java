/*
 * Summarises driving behaviour for one vehicle: fuel use, speeds, harsh-event counts, score,
 * distance and duration, with the branch id, plate and VIN that identify it. Every metric is a
 * String holding the value as set, so callers parse the numbers themselves and must handle null.
 * branchId is the only numeric field and is a nullable Long. Getters and setters read and write
 * fields directly, with no defaults or conversion.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

/**
 * 行为分析数据实体bean
 */

public class DriverBehaviorInfoVo implements Serializable {
    private String avgFuel;             //百公里油耗(L/100km)
    private String avgSpeed;            //平均速度(km/h)
    /**
     * Boxed Long, so an unset id reads as null, and unboxing it to long throws
     * NullPointerException.
     */
    private Long branchId;              //车队id
    /**
     * Kept as text; nothing here parses it or checks the stated format.
     */
    private String generateTime;        //生成时间(yyyy-MM-dd HH:mm:ss)
    private String highestSpeed;        //最高速度(km/h)
    /**
     * Same spelling as the plate field in CarCondition; the getter and setter keep it.
     */
    private String numberPalte;         //车牌号
    private String rapidAccelerate;     //急加速(次)
    private String rapidBreak;          //急减速(次)
    /**
     * A numeric score held as text; compare scores only after parsing, because string order puts
     * "9" after "10".
     */
    private String score;               //评分(分)
    private String sharpTurn;           //急转弯(次)
    private String travelOdograph;      //行驶里程(km)
    /**
     * Seconds as text: for example, "5400" is 90 minutes, so convert it before showing hours or
     * minutes.
     */
    private String travelTime;          //行驶时长(s)
    /**
     * A count of trips, separate from travelTime despite the similar name.
     */
    private String travelTimes;         //行驶次数(次)
    private String vehicleEnterprise;   //汽车公司
    private String vin;                 //vin

    public String getAvgFuel() {
        return avgFuel;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    /**
     * May return null; see the field.
     */
    public Long getBranchId() {
        return branchId;
    }

    public String getGenerateTime() {
        return generateTime;
    }

    public String getHighestSpeed() {
        return highestSpeed;
    }

    public String getNumberPalte() {
        return numberPalte;
    }

    public String getRapidAccelerate() {
        return rapidAccelerate;
    }

    public String getRapidBreak() {
        return rapidBreak;
    }

    public String getScore() {
        return score;
    }

    public String getSharpTurn() {
        return sharpTurn;
    }

    public String getTravelOdograph() {
        return travelOdograph;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getTravelTimes() {
        return travelTimes;
    }

    public String getVehicleEnterprise() {
        return vehicleEnterprise;
    }

    public String getVin() {
        return vin;
    }

    public void setAvgFuel(String avgFuel) {
        this.avgFuel = avgFuel;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }

    public void setHighestSpeed(String highestSpeed) {
        this.highestSpeed = highestSpeed;
    }

    public void setNumberPalte(String numberPalte) {
        this.numberPalte = numberPalte;
    }

    public void setRapidAccelerate(String rapidAccelerate) {
        this.rapidAccelerate = rapidAccelerate;
    }

    public void setRapidBreak(String rapidBreak) {
        this.rapidBreak = rapidBreak;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSharpTurn(String sharpTurn) {
        this.sharpTurn = sharpTurn;
    }

    public void setTravelOdograph(String travelOdograph) {
        this.travelOdograph = travelOdograph;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    public void setTravelTimes(String travelTimes) {
        this.travelTimes = travelTimes;
    }

    public void setVehicleEnterprise(String vehicleEnterprise) {
        this.vehicleEnterprise = vehicleEnterprise;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
