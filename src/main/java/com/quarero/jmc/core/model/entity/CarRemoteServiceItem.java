/*
 * Serializable holder for one entry with a name, a code and an op/opType pair. The one-argument
 * constructor fills only code and leaves the rest null. The four-argument constructor takes opType
 * before op, the reverse of the field order, so callers must pass them in that order.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class CarRemoteServiceItem implements Serializable {

    private String name;
    private String code;
    private String op;
    private String opType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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


    public CarRemoteServiceItem() {
    }

    public CarRemoteServiceItem(String code) {
        this.code = code;
    }

    public CarRemoteServiceItem(String name, String code, String opType, String op) {
        this.name = name;
        this.code = code;
        this.opType = opType;
        this.op = op;
    }
}
