/*
 * Reply carrying one data string on the BaseResponse envelope; nothing here parses it.
 */
package com.quarero.jmc.core.model.entity.response;

public class SimFlowDataResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
