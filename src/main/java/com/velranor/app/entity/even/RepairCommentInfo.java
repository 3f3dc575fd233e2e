/*
 * Holds one repair review as plain string fields: scores for dealer service, the service adviser's
 * skill and manner and delivery efficiency, decimal forms of three of those scores, a free-text
 * remark per topic, and order, vehicle and customer details. Every field is a String with a plain
 * getter and setter, so nothing is parsed or checked here and any value may be null. Parcelable
 * lets an instance travel in an Intent or Bundle: writeToParcel writes the seventeen fields in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR is what
 * Android uses to rebuild the object.
 */
package com.velranor.app.entity.even;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 维修评论
 */

public class RepairCommentInfo implements Parcelable {

    /**
     * Scores are kept as text, so callers that need numbers must parse them and handle null or
     * empty values themselves; nothing in this class links a score to its Decimal counterpart.
     */
    private String dealerQos;//客户服务评分
    private String saPd;//服务顾问专业能力评分
    private String saManner;//服务顾问态度评分
    private String deliver;//交车效率
    private String remark;
    private String orderNo;
    private String repairType;
    private String license;
    private String customerName;
    //满意度评价
    private String dealerQosDecimal;
    private String saPdDecimal;
    private String saMannerDecimal;
    //说点什么
    private String attitudeRemark;//态度备注
    private String professionalRemark;//专业能力备注
    private String deliverRemark;//交车效率备注
    private String qualityRemark;//维修质量备注
    /**
     * Kept as a String rather than a boolean, so any text passes through unchanged and an unset
     * value survives parcelling as null.
     */
    private String isNew;

    public String getDealerQosDecimal() {
        return dealerQosDecimal;
    }

    public void setDealerQosDecimal(String dealerQosDecimal) {
        this.dealerQosDecimal = dealerQosDecimal;
    }

    public String getSaPdDecimal() {
        return saPdDecimal;
    }

    public void setSaPdDecimal(String saPdDecimal) {
        this.saPdDecimal = saPdDecimal;
    }

    public String getSaMannerDecimal() {
        return saMannerDecimal;
    }

    public void setSaMannerDecimal(String saMannerDecimal) {
        this.saMannerDecimal = saMannerDecimal;
    }

    public String getDealerQos() {
        return dealerQos;
    }

    public void setDealerQos(String dealerQos) {
        this.dealerQos = dealerQos;
    }

    public String getSaPd() {
        return saPd;
    }

    public void setSaPd(String saPd) {
        this.saPd = saPd;
    }

    public String getSaManner() {
        return saManner;
    }

    public void setSaManner(String saManner) {
        this.saManner = saManner;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAttitudeRemark() {
        return attitudeRemark;
    }

    public void setAttitudeRemark(String attitudeRemark) {
        this.attitudeRemark = attitudeRemark;
    }

    public String getProfessionalRemark() {
        return professionalRemark;
    }

    public void setProfessionalRemark(String professionalRemark) {
        this.professionalRemark = professionalRemark;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getDeliverRemark() {
        return deliverRemark;
    }

    public void setDeliverRemark(String deliverRemark) {
        this.deliverRemark = deliverRemark;
    }

    public String getQualityRemark() {
        return qualityRemark;
    }

    public void setQualityRemark(String qualityRemark) {
        this.qualityRemark = qualityRemark;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: the Parcel constructor must read in exactly this
        // sequence, so a new field has to go in at the same position in both places or every later
        // field shifts by one. Parcel.writeString accepts null, so unset fields come back as null.
        dest.writeString(this.dealerQos);
        dest.writeString(this.saPd);
        dest.writeString(this.saManner);
        dest.writeString(this.deliver);
        dest.writeString(this.remark);
        dest.writeString(this.orderNo);
        dest.writeString(this.repairType);
        dest.writeString(this.license);
        dest.writeString(this.customerName);
        dest.writeString(this.dealerQosDecimal);
        dest.writeString(this.saPdDecimal);
        dest.writeString(this.saMannerDecimal);
        dest.writeString(this.attitudeRemark);
        dest.writeString(this.professionalRemark);
        dest.writeString(this.deliverRemark);
        dest.writeString(this.qualityRemark);
        dest.writeString(this.isNew);
    }

    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public RepairCommentInfo() {
    }

    protected RepairCommentInfo(Parcel in) {
        // Reads mirror writeToParcel one for one; reading saPd before dealerQos, for example,
        // would silently swap the two scores, since both are strings and no error is raised.
        this.dealerQos = in.readString();
        this.saPd = in.readString();
        this.saManner = in.readString();
        this.deliver = in.readString();
        this.remark = in.readString();
        this.orderNo = in.readString();
        this.repairType = in.readString();
        this.license = in.readString();
        this.customerName = in.readString();
        this.dealerQosDecimal = in.readString();
        this.saPdDecimal = in.readString();
        this.saMannerDecimal = in.readString();
        this.attitudeRemark = in.readString();
        this.professionalRemark = in.readString();
        this.deliverRemark = in.readString();
        this.qualityRemark = in.readString();
        this.isNew = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so its name
     * and type must stay as they are.
     */
    public static final Parcelable.Creator<RepairCommentInfo> CREATOR = new Parcelable.Creator<RepairCommentInfo>() {
        @Override
        public RepairCommentInfo createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes seventeen strings from the
            // parcel's current position.
            return new RepairCommentInfo(source);
        }

        @Override
        public RepairCommentInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new RepairCommentInfo[size];
        }
    };
}
