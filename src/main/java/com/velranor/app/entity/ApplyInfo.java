/*
 * Holds one record of 37 string fields and lets it cross Android component boundaries as a
 * Parcelable. Values go in through the setters and come out through the getters unchanged: nothing
 * is parsed, trimmed or checked, and any field may be null. writeToParcel and the protected Parcel
 * constructor walk the fields in the same fixed order, which is also the declaration order.
 * CREATOR connects that constructor to Android's unparcelling. Adding a field therefore needs one
 * write and one read at matching positions.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyInfo implements Parcelable {
    /**
     * Most fields use upper-case names, with a few in camel case (dealerName, lat, lng,
     * detailAddress). The parcel layout depends only on the order of the writes, not on these
     * names.
     */
    private String MODEL_NAME;
    private String APPLY_STATUS;
    private String dealerName;
    /**
     * This start time, like every date or time here, is plain text. Any order or range check
     * against RESE_APPL_END_TIME must parse both values first.
     */
    private String RESE_APPL_START_TIME;
    private String BOOKING_CATEGORY;
    private String MT_CODE;
    private String BRN_CODE;
    private String USER_ID;
    private String CUST_TEL;
    private String CREATE_DATE;
    private String BOOKING_NAME;
    private String SERIES_NAME;// 车系
    private String DEALER_CODE;
    private String REMARKS;// 描述
    private String COUPON_ID;
    private String MAINTAIN_KM;// 保养公里
    private String APPOINT_TYPE;// 预约类型
    private String SA_NAME;
    private String MI_ID;
    /**
     * Coordinates are held as strings, so turning them into numbers is left to the caller, which
     * must also cope with null or empty values.
     */
    private String lat;
    private String BRAND_NAME;
    private String MT_NAME;//门店
    private String detailAddress;//详细地址
    private String lng;
    private String COUPON_FLAG;

    /**
     * The fields from here down follow the same rule as the block above: each is both written and
     * read in the parcel, in declaration order.
     */
    private String WORK_COUPON_ID;
    private String REGIST_NO;
    private String RESE_APPL_END_TIME;
    private String RESN_ID;
    private String REMIND_STATUS;
    private String FREE_COUPON_REMARKS;
    private String RESN_UPDATE_DATE;

    private String CAR_NAME;
    private String BOOKING_ORDER_NO;
    private String CAR_SHORT_NAME;
    private String VIN;

    /**
     * SA_CODE is the last value written and read. A field added after it must be appended at the
     * end of both writeToParcel and the Parcel constructor.
     */
    private String SA_CODE;

    /**
     * Each getter returns the stored reference, and each setter replaces it without any check. A
     * getter therefore returns null until its setter or the Parcel constructor has run.
     */
    public String getMODEL_NAME() {
        return MODEL_NAME;
    }

    public void setMODEL_NAME(String MODEL_NAME) {
        this.MODEL_NAME = MODEL_NAME;
    }

    public String getAPPLY_STATUS() {
        return APPLY_STATUS;
    }

    public void setAPPLY_STATUS(String APPLY_STATUS) {
        this.APPLY_STATUS = APPLY_STATUS;
    }

    /**
     * Accessor names follow the field names. dealerName gets getDealerName, while upper-case
     * fields keep their underscores, as in getRESE_APPL_START_TIME.
     */
    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    /**
     * Returned exactly as stored, with no formatting. The same holds for RESE_APPL_END_TIME,
     * CREATE_DATE and RESN_UPDATE_DATE further down.
     */
    public String getRESE_APPL_START_TIME() {
        return RESE_APPL_START_TIME;
    }

    public void setRESE_APPL_START_TIME(String RESE_APPL_START_TIME) {
        this.RESE_APPL_START_TIME = RESE_APPL_START_TIME;
    }

    public String getBOOKING_CATEGORY() {
        return BOOKING_CATEGORY;
    }

    public void setBOOKING_CATEGORY(String BOOKING_CATEGORY) {
        this.BOOKING_CATEGORY = BOOKING_CATEGORY;
    }

    public String getMT_CODE() {
        return MT_CODE;
    }

    public void setMT_CODE(String MT_CODE) {
        this.MT_CODE = MT_CODE;
    }

    public String getBRN_CODE() {
        return BRN_CODE;
    }

    public void setBRN_CODE(String BRN_CODE) {
        this.BRN_CODE = BRN_CODE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    /**
     * The text is stored exactly as given, and no format check happens here.
     */
    public String getCUST_TEL() {
        return CUST_TEL;
    }

    public void setCUST_TEL(String CUST_TEL) {
        this.CUST_TEL = CUST_TEL;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getBOOKING_NAME() {
        return BOOKING_NAME;
    }

    public void setBOOKING_NAME(String BOOKING_NAME) {
        this.BOOKING_NAME = BOOKING_NAME;
    }

    public String getSERIES_NAME() {
        return SERIES_NAME;
    }

    public void setSERIES_NAME(String SERIES_NAME) {
        this.SERIES_NAME = SERIES_NAME;
    }

    public String getDEALER_CODE() {
        return DEALER_CODE;
    }

    public void setDEALER_CODE(String DEALER_CODE) {
        this.DEALER_CODE = DEALER_CODE;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getCOUPON_ID() {
        return COUPON_ID;
    }

    public void setCOUPON_ID(String COUPON_ID) {
        this.COUPON_ID = COUPON_ID;
    }

    /**
     * Returns the text as set. A value such as "5000" stays a string and must be parsed before any
     * arithmetic, and that parse can fail on null or empty text.
     */
    public String getMAINTAIN_KM() {
        return MAINTAIN_KM;
    }

    public void setMAINTAIN_KM(String MAINTAIN_KM) {
        this.MAINTAIN_KM = MAINTAIN_KM;
    }

    public String getAPPOINT_TYPE() {
        return APPOINT_TYPE;
    }

    public void setAPPOINT_TYPE(String APPOINT_TYPE) {
        this.APPOINT_TYPE = APPOINT_TYPE;
    }

    public String getSA_NAME() {
        return SA_NAME;
    }

    public void setSA_NAME(String SA_NAME) {
        this.SA_NAME = SA_NAME;
    }

    public String getMI_ID() {
        return MI_ID;
    }

    public void setMI_ID(String MI_ID) {
        this.MI_ID = MI_ID;
    }

    /**
     * lat and lng are set and read independently, so an object may hold one coordinate without the
     * other.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getBRAND_NAME() {
        return BRAND_NAME;
    }

    public void setBRAND_NAME(String BRAND_NAME) {
        this.BRAND_NAME = BRAND_NAME;
    }

    public String getMT_NAME() {
        return MT_NAME;
    }

    public void setMT_NAME(String MT_NAME) {
        this.MT_NAME = MT_NAME;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCOUPON_FLAG() {
        return COUPON_FLAG;
    }

    public void setCOUPON_FLAG(String COUPON_FLAG) {
        this.COUPON_FLAG = COUPON_FLAG;
    }

    public String getWORK_COUPON_ID() {
        return WORK_COUPON_ID;
    }

    public void setWORK_COUPON_ID(String WORK_COUPON_ID) {
        this.WORK_COUPON_ID = WORK_COUPON_ID;
    }

    /**
     * REGIST_NO and VIN are separate strings, and nothing in this class keeps them consistent with
     * each other.
     */
    public String getREGIST_NO() {
        return REGIST_NO;
    }

    public void setREGIST_NO(String REGIST_NO) {
        this.REGIST_NO = REGIST_NO;
    }

    public String getRESE_APPL_END_TIME() {
        return RESE_APPL_END_TIME;
    }

    public void setRESE_APPL_END_TIME(String RESE_APPL_END_TIME) {
        this.RESE_APPL_END_TIME = RESE_APPL_END_TIME;
    }

    public String getRESN_ID() {
        return RESN_ID;
    }

    public void setRESN_ID(String RESN_ID) {
        this.RESN_ID = RESN_ID;
    }

    public String getREMIND_STATUS() {
        return REMIND_STATUS;
    }

    public void setREMIND_STATUS(String REMIND_STATUS) {
        this.REMIND_STATUS = REMIND_STATUS;
    }

    public String getFREE_COUPON_REMARKS() {
        return FREE_COUPON_REMARKS;
    }

    public void setFREE_COUPON_REMARKS(String FREE_COUPON_REMARKS) {
        this.FREE_COUPON_REMARKS = FREE_COUPON_REMARKS;
    }

    public String getRESN_UPDATE_DATE() {
        return RESN_UPDATE_DATE;
    }

    public void setRESN_UPDATE_DATE(String RESN_UPDATE_DATE) {
        this.RESN_UPDATE_DATE = RESN_UPDATE_DATE;
    }

    public String getCAR_NAME() {
        return CAR_NAME;
    }

    public void setCAR_NAME(String CAR_NAME) {
        this.CAR_NAME = CAR_NAME;
    }

    public String getBOOKING_ORDER_NO() {
        return BOOKING_ORDER_NO;
    }

    public void setBOOKING_ORDER_NO(String BOOKING_ORDER_NO) {
        this.BOOKING_ORDER_NO = BOOKING_ORDER_NO;
    }

    public String getCAR_SHORT_NAME() {
        return CAR_SHORT_NAME;
    }

    public void setCAR_SHORT_NAME(String CAR_SHORT_NAME) {
        this.CAR_SHORT_NAME = CAR_SHORT_NAME;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getSA_CODE() {
        return SA_CODE;
    }

    public void setSA_CODE(String SA_CODE) {
        this.SA_CODE = SA_CODE;
    }

    /**
     * Zero reports that no file descriptors are written into the parcel, which holds only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor position by position. For
        // example, moving the VIN write above CAR_SHORT_NAME here alone would give a rebuilt
        // object the CAR_SHORT_NAME text in VIN and the VIN text in CAR_SHORT_NAME.
        dest.writeString(this.MODEL_NAME);
        dest.writeString(this.APPLY_STATUS);
        dest.writeString(this.dealerName);
        dest.writeString(this.RESE_APPL_START_TIME);
        dest.writeString(this.BOOKING_CATEGORY);
        dest.writeString(this.MT_CODE);
        dest.writeString(this.BRN_CODE);
        dest.writeString(this.USER_ID);
        dest.writeString(this.CUST_TEL);
        dest.writeString(this.CREATE_DATE);
        dest.writeString(this.BOOKING_NAME);
        dest.writeString(this.SERIES_NAME);
        dest.writeString(this.DEALER_CODE);
        dest.writeString(this.REMARKS);
        dest.writeString(this.COUPON_ID);
        dest.writeString(this.MAINTAIN_KM);
        dest.writeString(this.APPOINT_TYPE);
        dest.writeString(this.SA_NAME);
        dest.writeString(this.MI_ID);
        // lat takes the twentieth slot, while lng comes four slots later at the twenty-fourth,
        // after detailAddress. The pair is therefore not adjacent in the parcel.
        dest.writeString(this.lat);
        dest.writeString(this.BRAND_NAME);
        dest.writeString(this.MT_NAME);
        dest.writeString(this.detailAddress);
        dest.writeString(this.lng);
        dest.writeString(this.COUPON_FLAG);
        dest.writeString(this.WORK_COUPON_ID);
        dest.writeString(this.REGIST_NO);
        dest.writeString(this.RESE_APPL_END_TIME);
        dest.writeString(this.RESN_ID);
        dest.writeString(this.REMIND_STATUS);
        dest.writeString(this.FREE_COUPON_REMARKS);
        dest.writeString(this.RESN_UPDATE_DATE);
        dest.writeString(this.CAR_NAME);
        dest.writeString(this.BOOKING_ORDER_NO);
        dest.writeString(this.CAR_SHORT_NAME);
        dest.writeString(this.VIN);
        // This is the thirty-seventh write, one for each declared field.
        dest.writeString(this.SA_CODE);
    }

    /**
     * Leaves every field null. Use it to build an object that the setters will fill.
     */
    public ApplyInfo() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. A Parcel carries no field
     * tags, so a mismatch is not reported and simply shifts values into the wrong fields.
     */
    protected ApplyInfo(Parcel in) {
        this.MODEL_NAME = in.readString();
        this.APPLY_STATUS = in.readString();
        this.dealerName = in.readString();
        this.RESE_APPL_START_TIME = in.readString();
        this.BOOKING_CATEGORY = in.readString();
        this.MT_CODE = in.readString();
        this.BRN_CODE = in.readString();
        this.USER_ID = in.readString();
        this.CUST_TEL = in.readString();
        this.CREATE_DATE = in.readString();
        this.BOOKING_NAME = in.readString();
        this.SERIES_NAME = in.readString();
        this.DEALER_CODE = in.readString();
        this.REMARKS = in.readString();
        this.COUPON_ID = in.readString();
        this.MAINTAIN_KM = in.readString();
        this.APPOINT_TYPE = in.readString();
        this.SA_NAME = in.readString();
        this.MI_ID = in.readString();
        // The same positions as in writeToParcel: lat at the twentieth read and lng at the
        // twenty-fourth.
        this.lat = in.readString();
        this.BRAND_NAME = in.readString();
        this.MT_NAME = in.readString();
        this.detailAddress = in.readString();
        this.lng = in.readString();
        this.COUPON_FLAG = in.readString();
        this.WORK_COUPON_ID = in.readString();
        this.REGIST_NO = in.readString();
        this.RESE_APPL_END_TIME = in.readString();
        this.RESN_ID = in.readString();
        this.REMIND_STATUS = in.readString();
        this.FREE_COUPON_REMARKS = in.readString();
        this.RESN_UPDATE_DATE = in.readString();
        this.CAR_NAME = in.readString();
        this.BOOKING_ORDER_NO = in.readString();
        this.CAR_SHORT_NAME = in.readString();
        this.VIN = in.readString();
        // SA_CODE is the thirty-seventh read, mirroring the last write.
        this.SA_CODE = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling. Without it,
     * reading an ApplyInfo from a Parcel fails at runtime.
     */
    public static final Creator<ApplyInfo> CREATOR = new Creator<ApplyInfo>() {
        @Override
        public ApplyInfo createFromParcel(Parcel source) {
            return new ApplyInfo(source);
        }

        @Override
        public ApplyInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android uses when it
            // unparcels arrays of this type.
            return new ApplyInfo[size];
        }
    };
}
