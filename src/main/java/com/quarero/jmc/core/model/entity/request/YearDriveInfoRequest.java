/*
 * Request naming a vin and a year, extending BaseRequest; accessors pass both through unchanged.
 */
package com.quarero.jmc.core.model.entity.request;

public class YearDriveInfoRequest extends BaseRequest {

    private String vin;
    /**
     * Kept as a string, so no numeric check happens here.
     */
    private String year;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
