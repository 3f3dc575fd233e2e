/*
 * Request body of a vin and a startTime and endTime as long values; unset times stay 0, and
 * nothing checks that startTime comes before endTime.
 */
package com.quarero.jmc.core.model.entity.request;

public class DayDriveInfoRequest extends BaseRequest {

    private String vin;
    private long startTime;
    private long endTime;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
