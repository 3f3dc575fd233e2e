/*
 * Carries one repair job's progress as 21 string properties with no lists or numeric types. Each
 * setter stores its argument unchanged and each getter returns it, with no validation, so any
 * property never set reads as null. Parts appear as the single string parts_name rather than a
 * list of entries. The class is Serializable, and toString prints every field.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class RepairProgressBean implements Serializable {

    /**
     * Consultant name and code are separate strings with no check that they belong together;
     * setting one leaves the other untouched.
     */
    private String serviceConsultant;
    private String serviceConsultantCode;

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    /**
     * svcStatus and STATUS are separate fields with separate accessors; writing one never updates
     * the other, so callers must keep them consistent themselves.
     */
    public String getSvcStatus() {
        return svcStatus;
    }

    public void setSvcStatus(String svcStatus) {
        this.svcStatus = svcStatus;
    }

    public String getInStore() {
        return inStore;
    }

    public void setInStore(String inStore) {
        this.inStore = inStore;
    }

    public String getServiceConsultant() {
        return serviceConsultant;
    }

    public void setServiceConsultant(String serviceConsultant) {
        this.serviceConsultant = serviceConsultant;
    }

    public String getServiceConsultantCode() {
        return serviceConsultantCode;
    }

    public void setServiceConsultantCode(String serviceConsultantCode) {
        this.serviceConsultantCode = serviceConsultantCode;
    }

    public String getInStoreDate() {
        return inStoreDate;
    }

    public void setInStoreDate(String inStoreDate) {
        this.inStoreDate = inStoreDate;
    }

    public String getHopeTime() {
        return hopeTime;
    }

    public void setHopeTime(String hopeTime) {
        this.hopeTime = hopeTime;
    }

    /**
     * This accessor pair exposes an upper-case property; renaming either method changes the bean
     * property name that name-based binding derives from it.
     */
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * SA_PHONE and consultantPhone are stored independently; nothing here copies one into the
     * other when only one is supplied.
     */
    public String getSA_PHONE() {
        return SA_PHONE;
    }

    public void setSA_PHONE(String SA_PHONE) {
        this.SA_PHONE = SA_PHONE;
    }

    public String getConsultantPhone() {
        return consultantPhone;
    }

    public void setConsultantPhone(String consultantPhone) {
        this.consultantPhone = consultantPhone;
    }

    public String getSrvOrderNo() {
        return srvOrderNo;
    }

    public void setSrvOrderNo(String srvOrderNo) {
        this.srvOrderNo = srvOrderNo;
    }

    /**
     * Underscore names such as tech_code are kept as spelled in the field and its accessors; the
     * getter name determines the property name, so keep each pair matched when editing.
     */
    public String getTech_code() {
        return tech_code;
    }

    public void setTech_code(String tech_code) {
        this.tech_code = tech_code;
    }

    public String getSrv_type_name() {
        return srv_type_name;
    }

    public void setSrv_type_name(String srv_type_name) {
        this.srv_type_name = srv_type_name;
    }

    public String getTech_name() {
        return tech_name;
    }

    public void setTech_name(String tech_name) {
        this.tech_name = tech_name;
    }

    public String getMain_maintenance_project_name() {
        return main_maintenance_project_name;
    }

    public void setMain_maintenance_project_name(String main_maintenance_project_name) {
        this.main_maintenance_project_name = main_maintenance_project_name;
    }

    public String getParts_name() {
        return parts_name;
    }

    public void setParts_name(String parts_name) {
        this.parts_name = parts_name;
    }

    /**
     * Mileage is text, so numeric comparison needs parsing, and an empty string and null remain
     * distinct states.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    /**
     * The fields come after the accessors, which Java allows; none has an initializer, so each
     * starts as null.
     */
    private String modelCode;
    private String svcStatus;
    private String inStore;
    private String inStoreDate;
    private String hopeTime;
    private String STATUS;
    private String registNo;
    private String carPic;
    private String gradeName;
    private String SA_PHONE;
    private String consultantPhone;
    private String srvOrderNo;
    private String tech_code;
    private String srv_type_name;
    private String tech_name;
    private String main_maintenance_project_name;
    private String parts_name;
    private String mileage;
    private String dealer_name;

    /**
     * String concatenation turns an unset field into the text null inside the quotes, so an empty
     * bean prints modelCode='null' and the same for the other 20 fields.
     */
    @Override
    public String toString() {
        return "RepairProgressBean{" +
                "modelCode='" + modelCode + '\'' +
                ", svcStatus='" + svcStatus + '\'' +
                ", inStore='" + inStore + '\'' +
                ", serviceConsultant='" + serviceConsultant + '\'' +
                ", serviceConsultantCode='" + serviceConsultantCode + '\'' +
                ", inStoreDate='" + inStoreDate + '\'' +
                ", hopeTime='" + hopeTime + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", registNo='" + registNo + '\'' +
                ", carPic='" + carPic + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", SA_PHONE='" + SA_PHONE + '\'' +
                ", consultantPhone='" + consultantPhone + '\'' +
                ", srvOrderNo='" + srvOrderNo + '\'' +
                ", tech_code='" + tech_code + '\'' +
                ", srv_type_name='" + srv_type_name + '\'' +
                ", tech_name='" + tech_name + '\'' +
                ", main_maintenance_project_name='" + main_maintenance_project_name + '\'' +
                ", parts_name='" + parts_name + '\'' +
                ", mileage='" + mileage + '\'' +
                ", dealer_name='" + dealer_name + '\'' +
                '}';
    }
}
