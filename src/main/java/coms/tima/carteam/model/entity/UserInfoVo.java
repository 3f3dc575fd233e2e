/*
 * Stores nineteen values, sixteen Strings, the two Longs id and branchId, and the int
 * bandVehicleStatus, each behind a get/set pair that returns exactly what was last set, with no
 * validation. Text such as age and birthday stays text, so no format or range is enforced here. No
 * toString, equals or hashCode is overridden, so logging shows only the class name and identity
 * hash, and two instances holding the same values are not equal.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

public class UserInfoVo implements Serializable {

    /**
     * Kept as a String, so comparing or adding ages needs parsing first; as text, "9" sorts after
     * "10".
     */
    private String age;
    /**
     * Primitive int, so it reads 0 until set and cannot be null; a missing value and an explicit 0
     * look the same.
     */
    private int bandVehicleStatus;
    private String birthday;
    /**
     * Boxed Long that stays null until set; assigning getBranchId() to a long while it is null
     * throws NullPointerException on unboxing.
     */
    private Long branchId;
    private String drivLicNum;
    private String drivLicTeDate;
    private String drivLicValid;
    private String fullName;
    private String gender;
    /**
     * Also a nullable Long; compare two ids with equals, since == on Long compares references and
     * only matches reliably inside the cached range -128 to 127.
     */
    private Long id;
    private String nationality;
    private String passWord;
    private String phoneNum;
    private String quasiDriveModel;
    private String reDrivLicDate;
    private String secondUserType;
    private String userName;
    private String userNum;
    private String userType;

    public String getAge() {
        return age;
    }

    public int getBandVehicleStatus() {
        return bandVehicleStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public Long getBranchId() {
        return branchId;
    }

    public String getDrivLicNum() {
        return drivLicNum;
    }

    public String getDrivLicTeDate() {
        return drivLicTeDate;
    }

    public String getDrivLicValid() {
        return drivLicValid;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getQuasiDriveModel() {
        return quasiDriveModel;
    }

    public String getReDrivLicDate() {
        return reDrivLicDate;
    }

    public String getSecondUserType() {
        return secondUserType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNum() {
        return userNum;
    }

    public String getUserType() {
        return userType;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBandVehicleStatus(int bandVehicleStatus) {
        this.bandVehicleStatus = bandVehicleStatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public void setDrivLicNum(String drivLicNum) {
        this.drivLicNum = drivLicNum;
    }

    public void setDrivLicTeDate(String drivLicTeDate) {
        this.drivLicTeDate = drivLicTeDate;
    }

    public void setDrivLicValid(String drivLicValid) {
        this.drivLicValid = drivLicValid;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setQuasiDriveModel(String quasiDriveModel) {
        this.quasiDriveModel = quasiDriveModel;
    }

    public void setReDrivLicDate(String reDrivLicDate) {
        this.reDrivLicDate = reDrivLicDate;
    }

    public void setSecondUserType(String secondUserType) {
        this.secondUserType = secondUserType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
