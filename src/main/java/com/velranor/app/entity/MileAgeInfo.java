/*
 * Serializable pair of a project code and a mileage-setting type, built by the two-argument
 * constructor or by setters.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 里程设置
 */

public class MileAgeInfo implements Serializable {

    private String miCode;//项目代码
    private String miType;// 0表示每公里 1表示每天 2表示每月

    public MileAgeInfo() {
    }

    /**
     * Stores both as given; the type is not checked against the listed codes.
     */
    public MileAgeInfo(String miCode, String miType) {
        this.miCode = miCode;
        this.miType = miType;
    }

    public void setMiCode(String miCode) {
        this.miCode = miCode;
    }

    public void setMiType(String miType) {
        this.miType = miType;
    }

    public String getMiCode() {
        return miCode;
    }

    public String getMiType() {
        return miType;
    }
}
