/*
 * Holds ten String values, plateNum, fullName, phoneNum, urgentUser, urgentPhone, gender,
 * nationality, email, userLabel and remarks, each behind a get/set pair that stores and returns
 * the reference unchanged with no checks. Null and empty strings therefore pass straight through,
 * and every field stays null until its setter runs. toString joins all ten in declaration order
 * for logging.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or retyping a field changes it, and instances serialized earlier then no longer
 * read back.
 */
public class MapDriverTag implements Serializable {

    private String plateNum;
    private String fullName;
    private String phoneNum;
    private String urgentUser;
    private String urgentPhone;
    private String gender;
    private String nationality;
    private String email;
    private String userLabel;
    private String remarks;

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public String getUrgentUser() {
        return urgentUser;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }

    public void setUrgentUser(String urgentUser) {
        this.urgentUser = urgentUser;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset plateNum prints
        // as plateNum='null', exactly like a field that holds that four-letter string, while an
        // empty string prints as plateNum=''.
        return "MapDriverTag{" +
                "plateNum='" + plateNum + '\'' +
                ", fullName='" + fullName + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", urgentUser='" + urgentUser + '\'' +
                ", urgentPhone='" + urgentPhone + '\'' +
                ", gender='" + gender + '\'' +
                ", nationality='" + nationality + '\'' +
                ", email='" + email + '\'' +
                ", userLabel='" + userLabel + '\'' +
                ", remarks='" + remarks + '\'' +
                '}';
    }
}
