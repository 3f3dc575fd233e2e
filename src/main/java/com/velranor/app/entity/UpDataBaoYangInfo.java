/*
 * Carries one record's worth of text values as a serializable bean: every field is a String with a
 * plain getter and setter, so nothing is parsed, validated or derived, and each field stays null
 * until its setter runs. Several values appear under two separately stored names, such as VIN and
 * vin or DEALER_CODE and dealerCode, and the class never copies one into the other, so a caller
 * that fills one spelling and reads the other gets null. Upper-case fields and camel-case fields
 * sit side by side as two naming groups in the same object.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * With the warning suppressed and no serialVersionUID declared, the JVM computes the stream
 * version from the class shape, so adding, removing or retyping a field makes previously
 * serialized instances fail to deserialize with InvalidClassException.
 */
@SuppressWarnings("serial")
public class UpDataBaoYangInfo implements Serializable{
    /**
     * Upper-case names pass unchanged into JavaBeans property names: getRESN_UPDATE_DATE yields
     * property RESN_UPDATE_DATE, because Introspector keeps a name whose first two letters are
     * capitals.
     */
    private String RESN_UPDATE_DATE      ;
    /**
     * Separate from the lower-case vin field; setVIN and setVin each write only their own field.
     */
    private String VIN                   ;
    private String APPOINT_TYPE          ;
    private String JY_ID                 ;
    /**
     * A String here, whereas YuYueInfo keeps RESN_ID as an int.
     */
    private String RESN_ID               ;
    private String MAINTAIN_KM           ;
    private String MI_ID                 ;
    private String CREATE_DATE           ;
    /**
     * Independent of dealerCode and applyDealerCode; these are three distinct dealer code slots
     * that the class never reconciles.
     */
    private String DEALER_CODE           ;
    private String BRN_CODE              ;
    private String MI_NAME               ;
    private String JY_NAME               ;
    private String APPLY_STATUS          ;
    private String REMIND_STATUS         ;
    private String CUST_TEL              ;
    private String USER_ID               ;
    private String REMARKS               ;
    /**
     * The camel-case fields start here; their accessors follow ordinary bean naming, so
     * getOrderDate maps to property orderDate.
     */
    private String orderDate;
	private String dealerCode;
	private String dealerName;
	private String modelName;
	private String carNumber;
	private String carId;
	private String model;
	private String modelCode;
	private String maintainSet;
	private String IS_BY;
	private String vin;
	/**
	 * Coordinates are held as text; arithmetic needs a parse at the caller, and Double.parseDouble
	 * throws on null or non-numeric text.
	 */
	private String lng;
	private String mtName;
	private String lat;
	/**
	 * The apply-prefixed location fields are stored apart from lng, lat and detailAddress, so both
	 * sets can hold different values at once.
	 */
	private String applyLng;
	private String applyLat;
	private String applyDetailAddress;
	private String detailAddress;
	private String saName;
	private String insurer;
	private String carPic;
	private String IS_IMAGE_TEXT;
	private String engineNo;
	private String applyDealerCode;
	private String applyDealerName;
	private String vehicleDate;
	private String insuranceEffectiveDate;
	private String insuranceEndDate;
	/**
	 * A lower-case name with underscores: its bean property is next_maintain_mileage exactly,
	 * matching neither naming group.
	 */
	private String next_maintain_mileage;
	/**
	 * Start and end times are two independent strings; no ordering between them is enforced.
	 */
	private String RESE_APPL_START_TIME;
	private String RESE_APPL_END_TIME;
	/**
	 * Separate from IS_IMAGE_TEXT; each has its own accessor pair.
	 */
	private String MI_IS_IMAGE_TEXT;
	private String COUPON_ID;
	private String COUPON_FLAG;
	


	public String getSaName() {
		return saName;
	}

	public void setSaName(String saName) {
		this.saName = saName;
	}

	public String getMtName() {
		return mtName;
	}

	public void setMtName(String mtName) {
		this.mtName = mtName;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getMI_IS_IMAGE_TEXT() {
		return MI_IS_IMAGE_TEXT;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment reaches the field; giving the parameter the field's exact name would turn this
	 * into a self-assignment that leaves the field unchanged.
	 */
	public void setMI_IS_IMAGE_TEXT(String mI_IS_IMAGE_TEXT) {
		MI_IS_IMAGE_TEXT = mI_IS_IMAGE_TEXT;
	}

	public String getApplyDetailAddress() {
		return applyDetailAddress;
	}

	public void setApplyDetailAddress(String applyDetailAddress) {
		this.applyDetailAddress = applyDetailAddress;
	}

	public String getApplyLng() {
		return applyLng;
	}

	public void setApplyLng(String applyLng) {
		this.applyLng = applyLng;
	}

	public String getApplyLat() {
		return applyLat;
	}

	public void setApplyLat(String applyLat) {
		this.applyLat = applyLat;
	}

	public String getApplyDealerCode() {
		return applyDealerCode;
	}

	public void setApplyDealerCode(String applyDealerCode) {
		this.applyDealerCode = applyDealerCode;
	}

	public String getApplyDealerName() {
		return applyDealerName;
	}

	public void setApplyDealerName(String applyDealerName) {
		this.applyDealerName = applyDealerName;
	}

	public String getMI_NAME() {
		return MI_NAME;
	}

	public void setMI_NAME(String mI_NAME) {
		MI_NAME = mI_NAME;
	}

	public String getRESN_UPDATE_DATE() {
		return RESN_UPDATE_DATE;
	}

	public void setRESN_UPDATE_DATE(String rESN_UPDATE_DATE) {
		RESN_UPDATE_DATE = rESN_UPDATE_DATE;
	}

	public String getJY_ID() {
		return JY_ID;
	}

	public void setJY_ID(String jY_ID) {
		JY_ID = jY_ID;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getModelCode() {
		return modelCode;
	}

	public void setModelCode(String modelCode) {
		this.modelCode = modelCode;
	}

	public String getMI_ID() {
		return MI_ID;
	}

	public void setMI_ID(String mI_ID) {
		MI_ID = mI_ID;
	}

	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	/**
	 * Returns the upper-case VIN field only; a value stored through setVin is not seen here.
	 */
	public String getVIN() {
		return VIN;
	}

	public void setVIN(String vIN) {
		VIN = vIN;
	}

	public String getREMARKS() {
		return REMARKS;
	}

	public void setREMARKS(String rEMARKS) {
		REMARKS = rEMARKS;
	}

	public String getRESN_ID() {
		return RESN_ID;
	}

	public void setRESN_ID(String rESN_ID) {
		RESN_ID = rESN_ID;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getVehicleDate() {
		return vehicleDate;
	}

	public void setVehicleDate(String vehicleDate) {
		this.vehicleDate = vehicleDate;
	}

	public String getAPPOINT_TYPE() {
		return APPOINT_TYPE;
	}

	public void setAPPOINT_TYPE(String aPPOINT_TYPE) {
		APPOINT_TYPE = aPPOINT_TYPE;
	}

	public String getNext_maintain_mileage() {
		return next_maintain_mileage;
	}

	public void setNext_maintain_mileage(String next_maintain_mileage) {
		this.next_maintain_mileage = next_maintain_mileage;
	}

	public String getCOUPON_FLAG() {
		return COUPON_FLAG;
	}

	public void setCOUPON_FLAG(String cOUPON_FLAG) {
		COUPON_FLAG = cOUPON_FLAG;
	}

	public String getRESE_APPL_START_TIME() {
		return RESE_APPL_START_TIME;
	}

	public void setRESE_APPL_START_TIME(String rESE_APPL_START_TIME) {
		RESE_APPL_START_TIME = rESE_APPL_START_TIME;
	}

	public String getInsuranceEffectiveDate() {
		return insuranceEffectiveDate;
	}

	public void setInsuranceEffectiveDate(String insuranceEffectiveDate) {
		this.insuranceEffectiveDate = insuranceEffectiveDate;
	}

	public String getIS_BY() {
		return IS_BY;
	}

	public void setIS_BY(String iS_BY) {
		IS_BY = iS_BY;
	}

	/**
	 * Returns the lower-case vin field; under JavaBeans naming getVIN and getVin give two
	 * properties, VIN and vin, so a mapper can fill both from different keys.
	 */
	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getDealerCode() {
		return dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getInsuranceEndDate() {
		return insuranceEndDate;
	}

	public void setInsuranceEndDate(String insuranceEndDate) {
		this.insuranceEndDate = insuranceEndDate;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getRESE_APPL_END_TIME() {
		return RESE_APPL_END_TIME;
	}

	public void setRESE_APPL_END_TIME(String rESE_APPL_END_TIME) {
		RESE_APPL_END_TIME = rESE_APPL_END_TIME;
	}

	public String getInsurer() {
		return insurer;
	}

	public void setInsurer(String insurer) {
		this.insurer = insurer;
	}

	public String getCUST_TEL() {
		return CUST_TEL;
	}

	public void setCUST_TEL(String cUST_TEL) {
		CUST_TEL = cUST_TEL;
	}

	public String getREMIND_STATUS() {
		return REMIND_STATUS;
	}

	public void setREMIND_STATUS(String rEMIND_STATUS) {
		REMIND_STATUS = rEMIND_STATUS;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getDEALER_CODE() {
		return DEALER_CODE;
	}

	public void setDEALER_CODE(String dEALER_CODE) {
		DEALER_CODE = dEALER_CODE;
	}

	public String getCarPic() {
		return carPic;
	}

	public void setCarPic(String carPic) {
		this.carPic = carPic;
	}

	public String getCOUPON_ID() {
		return COUPON_ID;
	}

	public void setCOUPON_ID(String cOUPON_ID) {
		COUPON_ID = cOUPON_ID;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getIS_IMAGE_TEXT() {
		return IS_IMAGE_TEXT;
	}

	public void setIS_IMAGE_TEXT(String iS_IMAGE_TEXT) {
		IS_IMAGE_TEXT = iS_IMAGE_TEXT;
	}

	public String getBRN_CODE() {
		return BRN_CODE;
	}

	public void setBRN_CODE(String bRN_CODE) {
		BRN_CODE = bRN_CODE;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	public String getJY_NAME() {
		return JY_NAME;
	}

	public void setJY_NAME(String jY_NAME) {
		JY_NAME = jY_NAME;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	/**
	 * MAINTAIN_KM is text, so comparing two values as strings orders them by characters: "900"
	 * sorts after "1000".
	 */
	public String getMAINTAIN_KM() {
		return MAINTAIN_KM;
	}

	public void setMAINTAIN_KM(String mAINTAIN_KM) {
		MAINTAIN_KM = mAINTAIN_KM;
	}

	public String getMaintainSet() {
		return maintainSet;
	}

	public void setMaintainSet(String maintainSet) {
		this.maintainSet = maintainSet;
	}

	public String getCREATE_DATE() {
		return CREATE_DATE;
	}

	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}

	/**
	 * Kept as a String here, while YuYueInfo stores its APPLY_STATUS as an int, so moving the
	 * value between them needs Integer.parseInt, which throws NumberFormatException on null or
	 * non-numeric text.
	 */
	public String getAPPLY_STATUS() {
		return APPLY_STATUS;
	}

	public void setAPPLY_STATUS(String aPPLY_STATUS) {
		APPLY_STATUS = aPPLY_STATUS;
	}


}
