/*
 * Request with the same shape as SnapshotRequest, except that statusCateCode replaces statusCode,
 * so one can't stand in for the other in a call.
 */
package com.quarero.jmc.core.model.entity.request;

public class SnapshotV2Request extends BaseRequest {

    private String vin;
    private String statusCateCode;
    /**
     * sort is free text, as in SnapshotRequest.
     */
    private String sort;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getStatusCateCode() {
        return statusCateCode;
    }

    public void setStatusCateCode(String statusCateCode) {
        this.statusCateCode = statusCateCode;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
