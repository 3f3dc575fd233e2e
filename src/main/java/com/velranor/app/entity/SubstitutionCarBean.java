/*
 * Stores one order row as seven text fields: order number and id, creation time, status, SSP_NO,
 * owner code and available days. Each field is set and read through a plain accessor.
 */
package com.velranor.app.entity;

public class SubstitutionCarBean {
	/**
	 * Every field is a String and starts as null, so the creation time and the day count stay as
	 * text. Callers must parse them before doing date or number arithmetic.
	 */
	private String ORDER_NO, ORDER_ID, CREATED_AT, ORDER_STATUS, SSP_NO, OWNER_CODE,AVAILABLE_DAY;

	public String getAVAILABLE_DAY() {
		return AVAILABLE_DAY;
	}

	/**
	 * The parameter names differ in case from the fields, so the setters can assign without
	 * "this".
	 */
	public void setAVAILABLE_DAY(String aVAILABLE_DAY) {
		AVAILABLE_DAY = aVAILABLE_DAY;
	}

	public String getORDER_NO() {
		return ORDER_NO;
	}

	public void setORDER_NO(String oRDER_NO) {
		ORDER_NO = oRDER_NO;
	}

	public String getORDER_ID() {
		return ORDER_ID;
	}

	public void setORDER_ID(String oRDER_ID) {
		ORDER_ID = oRDER_ID;
	}

	public String getCREATED_AT() {
		return CREATED_AT;
	}

	public void setCREATED_AT(String cREATED_AT) {
		CREATED_AT = cREATED_AT;
	}

	public String getORDER_STATUS() {
		return ORDER_STATUS;
	}

	public void setORDER_STATUS(String oRDER_STATUS) {
		ORDER_STATUS = oRDER_STATUS;
	}

	public String getSSP_NO() {
		return SSP_NO;
	}

	public void setSSP_NO(String sSP_NO) {
		SSP_NO = sSP_NO;
	}

	public String getOWNER_CODE() {
		return OWNER_CODE;
	}

	public void setOWNER_CODE(String oWNER_CODE) {
		OWNER_CODE = oWNER_CODE;
	}
}
