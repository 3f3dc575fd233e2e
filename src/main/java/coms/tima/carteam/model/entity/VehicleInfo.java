/*
 * Stores twenty-two values behind get/set pairs that keep exactly what was last set, with no
 * validation or copying. Nineteen are Strings, including vehicleWeight and vehicleStatus, so
 * numbers and codes are neither checked nor converted here; id is a nullable Long and
 * productionDate and salesDate are java.util.Date. No toString, equals or hashCode is overridden,
 * so two instances with the same values are not equal.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field type here (String, Long, Date) is itself Serializable, so an instance serializes
 * completely; with no declared serialVersionUID, changing the field list changes the derived one.
 */
public class VehicleInfo implements Serializable {

    private String batteryCode;
    private String batteryDateCode;
    private String boxSpecification;
    private String color;
    private String dealerName;
    private String engineNumber;
    /**
     * Nullable Long, null until set; unboxing it into a long before any set throws
     * NullPointerException.
     */
    private Long id;
    private String loadingStatus;
    private String modelCode;
    private String motorNumber;
    private String numberPalte;
    private String powerConfiguration;
    /**
     * A mutable java.util.Date: the setter keeps the caller's object and getProductionDate hands
     * back that same object, so calling setTime on either reference also changes the stored value.
     */
    private Date productionDate;
    /**
     * Follows the same reference rules as productionDate; both dates stay null until set.
     */
    private Date salesDate;
    private String vehicleNumber;
    private String vehicleQuality;
    private String vehicleSpecification;
    private String vehicleStatus;
    private String vehicleType;
    /**
     * A String, so a weight such as "1.5" must be parsed before any arithmetic, and an empty or
     * unparsable value fails only at that later parse.
     */
    private String vehicleWeight;
    private String vinCode;
    private String tBoxNumber;

    public String getBatteryCode() {
        return batteryCode;
    }

    public String getBatteryDateCode() {
        return batteryDateCode;
    }

    public String getBoxSpecification() {
        return boxSpecification;
    }

    public String getColor() {
        return color;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public Long getId() {
        return id;
    }

    public String getLoadingStatus() {
        return loadingStatus;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getMotorNumber() {
        return motorNumber;
    }

    public String getNumberPalte() {
        return numberPalte;
    }

    public String getPowerConfiguration() {
        return powerConfiguration;
    }

    public Date getProductionDate() {
        return productionDate;
    }

    public Date getSalesDate() {
        return salesDate;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleQuality() {
        return vehicleQuality;
    }

    public String getVehicleSpecification() {
        return vehicleSpecification;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleWeight() {
        return vehicleWeight;
    }

    public String getVinCode() {
        return vinCode;
    }

    /**
     * Under the JavaBeans naming rule the property read from gettBoxNumber is tBoxNumber, matching
     * the field, whereas getTBoxNumber would yield TBoxNumber because its first two letters are
     * capitals.
     */
    public String gettBoxNumber() {
        return tBoxNumber;
    }

    public void setBatteryCode(String batteryCode) {
        this.batteryCode = batteryCode;
    }

    public void setBatteryDateCode(String batteryDateCode) {
        this.batteryDateCode = batteryDateCode;
    }

    public void setBoxSpecification(String boxSpecification) {
        this.boxSpecification = boxSpecification;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLoadingStatus(String loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setMotorNumber(String motorNumber) {
        this.motorNumber = motorNumber;
    }

    public void setNumberPalte(String numberPalte) {
        this.numberPalte = numberPalte;
    }

    public void setPowerConfiguration(String powerConfiguration) {
        this.powerConfiguration = powerConfiguration;
    }

    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    public void setSalesDate(Date salesDate) {
        this.salesDate = salesDate;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleQuality(String vehicleQuality) {
        this.vehicleQuality = vehicleQuality;
    }

    public void setVehicleSpecification(String vehicleSpecification) {
        this.vehicleSpecification = vehicleSpecification;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleWeight(String vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * Keep this name paired with gettBoxNumber; tools that match getters to setters by property
     * name need both to yield tBoxNumber.
     */
    public void settBoxNumber(String tBoxNumber) {
        this.tBoxNumber = tBoxNumber;
    }
}
