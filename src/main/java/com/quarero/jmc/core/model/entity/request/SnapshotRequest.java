/*
 * Request selecting snapshot entries for one vin by statusCode, with a sort string, extending
 * BaseRequest; accessors pass values through unchanged.
 */
package com.quarero.jmc.core.model.entity.request;

public class SnapshotRequest extends BaseRequest {

    private String vin;
    private String statusCode;
    /**
     * sort is free text; no value set is enforced here.
     */
    private String sort;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
