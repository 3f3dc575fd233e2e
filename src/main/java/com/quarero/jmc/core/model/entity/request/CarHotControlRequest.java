/*
 * Request body with the same op, opType and vin strings as CarControlRequest plus an
 * extendAttribute map of string pairs. The setter stores the map it is given, and the map stays
 * null unless set, so the body carries whatever the caller passed.
 */
package com.quarero.jmc.core.model.entity.request;

import java.util.Map;

public class CarHotControlRequest extends BaseRequest {

    private String op;
    private String opType;
    private String vin;
    private Map<String,String> extendAttribute;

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

    public Map<String,String> getExtendAttribute() {
        return extendAttribute;
    }

    public void setExtendAttribute(Map<String,String> extendAttribute) {
        this.extendAttribute = extendAttribute;
    }
}
