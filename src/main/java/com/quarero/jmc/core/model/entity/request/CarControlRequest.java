/*
 * Request body with op, opType and vin strings on top of BaseRequest; only the default constructor
 * exists, so all three stay null until set.
 */
package com.quarero.jmc.core.model.entity.request;

public class CarControlRequest extends BaseRequest {

    private String op;
    private String opType;
    private String vin;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
