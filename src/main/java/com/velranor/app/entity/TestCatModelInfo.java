/*
 * Serializable holder of four car Strings, namely carName, carNo, carNum and gradeName, with plain
 * getters and setters.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 试驾车型
 */
public class TestCatModelInfo implements Serializable {

    private String carName;
    /**
     * carNo and carNum are separate fields with their own accessors; nothing here links one to the
     * other.
     */
    private String carNo;
    private String carNum;
    private String gradeName;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

}
