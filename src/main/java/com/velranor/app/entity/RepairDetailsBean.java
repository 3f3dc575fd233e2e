/*
 * Holds one repair record's details as text values plus two nested lists, one of part entries and
 * one of project entries. Each setter stores its argument as given and each getter returns the
 * stored value, so nothing is checked, converted or defaulted, and unset fields stay null. The
 * bean and both nested types implement Serializable, so the entries can be serialized with the
 * record if the list implementations are serializable too.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.List;

public class RepairDetailsBean implements Serializable {

    /**
     * Upper-case names are kept as spelled in the field and its accessors; the bean property name
     * comes from the accessor, so renaming getSTANDARD_MODEL_NAME or setSTANDARD_MODEL_NAME
     * changes the property that any name-based binding sees.
     */
    private String STANDARD_MODEL_NAME;
    private String SA_PHONE;
    private String saName;
    private String no;
    private String inStore;
    /**
     * Both amounts are strings, so summing or comparing actualAmount with shouldAmount needs
     * parsing first; an empty or non-numeric value is accepted here without error.
     */
    private String actualAmount;
    /**
     * getParts returns this same list object, so adding to or clearing the returned list changes
     * the bean; null means setParts was never called, not an empty list.
     */
    private List<PartsEntity> parts;
    private String inStoreDate;
    private String shouldAmount;
    private String recommend;
    private List<ProjectDetailEntity> projectDetail;
    private String maintenanceType;
    private String completeDate;
    private String mileage;

    public String getSTANDARD_MODEL_NAME() {
        return STANDARD_MODEL_NAME;
    }

    public void setSTANDARD_MODEL_NAME(String STANDARD_MODEL_NAME) {
        this.STANDARD_MODEL_NAME = STANDARD_MODEL_NAME;
    }

    public String getSA_PHONE() {
        return SA_PHONE;
    }

    public void setSA_PHONE(String SA_PHONE) {
        this.SA_PHONE = SA_PHONE;
    }

    public String getSaName() {
        return saName;
    }

    public void setSaName(String saName) {
        this.saName = saName;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setInStore(String inStore) {
        this.inStore = inStore;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setParts(List<PartsEntity> parts) {
        this.parts = parts;
    }

    public void setInStoreDate(String inStoreDate) {
        this.inStoreDate = inStoreDate;
    }

    public void setShouldAmount(String shouldAmount) {
        this.shouldAmount = shouldAmount;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setProjectDetail(List<ProjectDetailEntity> projectDetail) {
        this.projectDetail = projectDetail;
    }

    public void setMaintenanceType(String maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getNo() {
        return no;
    }

    public String getInStore() {
        return inStore;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public List<PartsEntity> getParts() {
        return parts;
    }

    public String getInStoreDate() {
        return inStoreDate;
    }

    public String getShouldAmount() {
        return shouldAmount;
    }

    public String getRecommend() {
        return recommend;
    }

    public List<ProjectDetailEntity> getProjectDetail() {
        return projectDetail;
    }

    public String getMaintenanceType() {
        return maintenanceType;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public String getMileage() {
        return mileage;
    }

    /**
     * Static nested and Serializable, so entries can be serialized with the enclosing bean and
     * carry no reference to an outer instance.
     */
    public static class PartsEntity implements Serializable {

        private String partName;
        private String partNum;

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public void setPartNum(String partNum) {
            this.partNum = partNum;
        }

        public String getPartName() {
            return partName;
        }

        public String getPartNum() {
            return partNum;
        }
    }

    /**
     * Holds only a name per entry and has no link to the parts list, so pairing projects with
     * parts is up to whoever fills both lists.
     */
    public static class ProjectDetailEntity implements Serializable {

        private String projectName;

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectName() {
            return projectName;
        }
    }

    /**
     * Only no is printed, so two beans whose no values match log identically even if their amounts
     * or lists differ.
     */
    @Override
    public String toString() {
        return "RepairDetailsBean{" +
                "no='" + no + '\'' +
                '}';
    }
}
