/*
 * Carries a driver's profile fields as strings in a request bean. Each setter and getter stores or
 * returns its value unchanged, with no validation, trimming or parsing. toString joins all eleven
 * fields into one line for logging. The class is Serializable through BaseRequest but declares no
 * serialVersionUID of its own, so its id is derived from the class shape.
 */
package coms.tima.carteam.model.entity.request;

public class DriverPersionRequest extends BaseRequest {
    private String email;
    private String urgentUser;
    private String urgentPhone;
    private String userLabel;
    private String gender;
    private String phoneNum;
    private String nationality;
    private String remarks;
    private String plateNum;
    private String fullName;
    /**
     * id is kept as text, so leading zeros or non-digit ids pass through untouched.
     */
    private String id;


    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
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

    /**
     * Accepts null or an empty string; nothing here requires an id to be set.
     */
    public void setId(String id) {
        this.id = id;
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

    /**
     * Builds a one-line dump of every field with each value wrapped in single quotes, so a null
     * field prints as 'null' and looks the same as the literal text null.
     */
    @Override
    public String toString() {
        // The label printed is ItemsBean, not this class's name, so search logs for that label
        // when tracing these requests.
        return "ItemsBean{" +
                "email='" + email + '\'' +
                ", urgentUser='" + urgentUser + '\'' +
                ", urgentPhone='" + urgentPhone + '\'' +
                ", userLabel='" + userLabel + '\'' +
                ", gender='" + gender + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", nationality='" + nationality + '\'' +
                ", remarks='" + remarks + '\'' +
                ", plateNum='" + plateNum + '\'' +
                ", fullName='" + fullName + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
