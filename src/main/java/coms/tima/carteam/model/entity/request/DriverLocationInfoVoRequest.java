/*
 * Carries the unit id, driver id and driver name, and the coordinates of one location report, all
 * as strings, with plain getters and setters that neither check nor convert any value.
 */
package coms.tima.carteam.model.entity.request;

import java.io.Serializable;

/**
 * A driver location report.
 */
public class DriverLocationInfoVoRequest implements Serializable {
    private String branchId;
    private String driverId;
    private String driverName;
    /**
     * Latitude and longitude are kept as text, so the caller decides their format and precision;
     * nothing here parses them or checks their range.
     */
    private String latitude;
    private String longitude;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
