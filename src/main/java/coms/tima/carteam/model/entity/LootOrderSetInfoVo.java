/*
 * Holds a driver's order-grabbing settings: a distance, an enable flag as an int, start and end
 * locations, and planned start and end times. The string getters return "" for null so display
 * code needs no null checks, while the int and long fields default to 0.
 */
package coms.tima.carteam.model.entity;

public class LootOrderSetInfoVo {

    private int distance;

    private long driverId;

    /**
     * An int flag defaulting to 0; no values are defined here.
     */
    private int enable;

    private String endLocation;

    /**
     * Times are plain strings, and no format is checked here.
     */
    private String planEndTime;

    private String planStartTime;

    private String startLocation;

    public int getDistance() {
        return distance;
    }

    public long getDriverId() {
        return driverId;
    }

    public int getEnable() {
        return enable;
    }

    public String getEndLocation() {
        // Null becomes "", so callers cannot tell an unset value from an empty one; the same holds
        // for the other three string getters.
        return endLocation == null ? "" : endLocation;
    }

    public String getPlanEndTime() {
        return planEndTime == null ? "" : planEndTime;
    }

    public String getPlanStartTime() {
        return planStartTime == null ? "" : planStartTime;
    }

    public String getStartLocation() {
        return startLocation == null ? "" : startLocation;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }
}
