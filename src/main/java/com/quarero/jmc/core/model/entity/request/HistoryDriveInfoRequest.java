/*
 * Request carrying only a vin string, extending BaseRequest; it stays null until set.
 */
package com.quarero.jmc.core.model.entity.request;

public class HistoryDriveInfoRequest extends BaseRequest {

    private String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
