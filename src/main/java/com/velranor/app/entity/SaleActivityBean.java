/*
 * Holds one sales activity as nine text fields, among them code, number, name, status, remark,
 * discount details, dealers and model names. Setters store their argument as given and getters
 * return it unchanged, so any parsing or validation is left to the code that fills or reads the
 * bean.
 */
package com.velranor.app.entity;

/**
 * Unlike several sibling beans, this class does not implement Serializable, so Java serialization
 * of it fails as it stands.
 */
public class SaleActivityBean {

    private String activityCode;
    private String discountProject;
    private String activityName;
    /**
     * dealers and modelNames are single strings even though their names are plural; this class
     * does no splitting of them.
     */
    private String dealers;
    private String activityStatus;
    private String activityRemark;
    private String activityNo;
    private String discountPart;
    private String modelNames;


    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setDiscountProject(String discountProject) {
        this.discountProject = discountProject;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setDealers(String dealers) {
        this.dealers = dealers;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityRemark(String activityRemark) {
        this.activityRemark = activityRemark;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setDiscountPart(String discountPart) {
        this.discountPart = discountPart;
    }

    public void setModelNames(String modelNames) {
        this.modelNames = modelNames;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getDiscountProject() {
        return discountProject;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getDealers() {
        return dealers;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getActivityRemark() {
        return activityRemark;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public String getDiscountPart() {
        return discountPart;
    }

    public String getModelNames() {
        return modelNames;
    }
}
