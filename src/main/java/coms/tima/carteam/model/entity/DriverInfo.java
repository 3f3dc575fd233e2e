/*
 * Holds one driver's identity and contact details: name, driver number, a nullable Long id and a
 * mobile number, each read and written directly.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

public class DriverInfo implements Serializable {
    private String driverName;
    private String driverNum;
    /**
     * Boxed, so null means no id was set, and unboxing it to long throws NullPointerException.
     */
    private Long id;
    private String mobile;

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNum() {
        return driverNum;
    }

    public Long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverNum(String driverNum) {
        this.driverNum = driverNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
