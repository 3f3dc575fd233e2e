/*
 * Holds the detail view of one order as sixteen String fields. These cover free, charged and used
 * day counts, ids and numbers, several dates, status, ASC_SHORT_NAME, RO_NO, BALANCE_NO and VIN.
 * Each field has its own getter and setter, and nothing ties the fields to each other. The class
 * does not convert, validate or cross-check any value.
 */
package com.velranor.app.entity;

public class SubstitutionCarDetailBean {
	/**
	 * The fields are split across two declarations, this one and the one after REALITY_USER_DAY.
	 * Both groups are ordinary instance fields that start as null.
	 */
	private String FORFREE_DAY, CHARGE_DAY,REALITY_USER_DAY, ORDER_ID, ORDER_NO, CREATED_AT, CONFIRM_DATE1, CONFIRM_DATE,
			PREEND_DATE;

	public String getFORFREE_DAY() {
		return FORFREE_DAY;
	}

	public void setFORFREE_DAY(String fORFREE_DAY) {
		FORFREE_DAY = fORFREE_DAY;
	}

	public String getCHARGE_DAY() {
		return CHARGE_DAY;
	}

	public void setCHARGE_DAY(String cHARGE_DAY) {
		CHARGE_DAY = cHARGE_DAY;
	}

	public String getREALITY_USER_DAY() {
		return REALITY_USER_DAY;
	}

	/**
	 * REALITY_USER_DAY and ACTUSE_DAY are separate fields, so setting one leaves the other
	 * unchanged.
	 */
	public void setREALITY_USER_DAY(String rEALITY_USER_DAY) {
		REALITY_USER_DAY = rEALITY_USER_DAY;
	}

	/**
	 * The second group of fields. Like the first, these are Strings, so day counts such as
	 * ACTUSE_DAY must be parsed before any arithmetic.
	 */
	private String END_DATE, ACTUSE_DAY, ORDER_STATUS, ASC_SHORT_NAME, RO_NO, BALANCE_NO, VIN;

	public String getORDER_ID() {
		return ORDER_ID;
	}

	public void setORDER_ID(String oRDER_ID) {
		ORDER_ID = oRDER_ID;
	}

	public String getORDER_NO() {
		return ORDER_NO;
	}

	public void setORDER_NO(String oRDER_NO) {
		ORDER_NO = oRDER_NO;
	}

	public String getCREATED_AT() {
		return CREATED_AT;
	}

	public void setCREATED_AT(String cREATED_AT) {
		CREATED_AT = cREATED_AT;
	}

	/**
	 * CONFIRM_DATE1 and CONFIRM_DATE are independent fields, each with its own accessor pair.
	 */
	public String getCONFIRM_DATE1() {
		return CONFIRM_DATE1;
	}

	public void setCONFIRM_DATE1(String cONFIRM_DATE1) {
		CONFIRM_DATE1 = cONFIRM_DATE1;
	}

	public String getCONFIRM_DATE() {
		return CONFIRM_DATE;
	}

	public void setCONFIRM_DATE(String cONFIRM_DATE) {
		CONFIRM_DATE = cONFIRM_DATE;
	}

	public String getPREEND_DATE() {
		return PREEND_DATE;
	}

	public void setPREEND_DATE(String pREEND_DATE) {
		PREEND_DATE = pREEND_DATE;
	}

	/**
	 * END_DATE is held apart from PREEND_DATE, and the class keeps no ordering between them.
	 */
	public String getEND_DATE() {
		return END_DATE;
	}

	public void setEND_DATE(String eND_DATE) {
		END_DATE = eND_DATE;
	}

	public String getACTUSE_DAY() {
		return ACTUSE_DAY;
	}

	public void setACTUSE_DAY(String aCTUSE_DAY) {
		ACTUSE_DAY = aCTUSE_DAY;
	}

	public String getORDER_STATUS() {
		return ORDER_STATUS;
	}

	public void setORDER_STATUS(String oRDER_STATUS) {
		ORDER_STATUS = oRDER_STATUS;
	}

	public String getASC_SHORT_NAME() {
		return ASC_SHORT_NAME;
	}

	public void setASC_SHORT_NAME(String aSC_SHORT_NAME) {
		ASC_SHORT_NAME = aSC_SHORT_NAME;
	}

	public String getRO_NO() {
		return RO_NO;
	}

	public void setRO_NO(String rO_NO) {
		RO_NO = rO_NO;
	}

	public String getBALANCE_NO() {
		return BALANCE_NO;
	}

	public void setBALANCE_NO(String bALANCE_NO) {
		BALANCE_NO = bALANCE_NO;
	}

	public String getVIN() {
		return VIN;
	}

	public void setVIN(String vIN) {
		VIN = vIN;
	}
}
