/*
 * Serializable holder of a user name, phone number and role type, all Strings, with plain getters
 * and setters.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 车辆绑定的用户
 */
public class UserBindCar implements Serializable {

    private String userName;
    private String phone;
    /**
     * roleType is a String, so role checks compare strings; this class defines no role values.
     */
    private String roleType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

}
