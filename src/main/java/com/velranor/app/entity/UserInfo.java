/*
 * Serializable bean of user profile values; most fields are Strings, while USER_ID and COUNTCAR
 * are ints, and BIRTHDAY can be written through two setters that both store into the same field.
 */
package com.velranor.app.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UserInfo implements Serializable {

	private String DRIVER_LICENSE_EXPIRED;
	private String PHONE;
	private String ADDRESS;
	private String ICONS_PHOTO;
	private String ROLETYPE;

	private String SEX;
	private String BIRTHDAY;
	/**
	 * Primitive ints read 0 until set, so a zero USER_ID or COUNTCAR cannot be told apart from a
	 * value that was never assigned.
	 */
	private int USER_ID;
	private String USER_NAME;
	private int COUNTCAR;
	public String getBIRTHDAY() {
		return BIRTHDAY;
	}

	public void setBIRTHDAY(String bIRTHDAY) {
		BIRTHDAY = bIRTHDAY;
	}

	/**
	 * setbirthday keeps a writable "birthday" property beside "BIRTHDAY", which setBIRTHDAY
	 * fills; renaming either changes which property name-based mappers fill.
	 */
	public void setbirthday(String BIRTHDAY) {
		// The parameter shares the field's name, so this. is what makes the assignment reach the
		// field; dropping it would only reassign the parameter.
		this.BIRTHDAY = BIRTHDAY;
	}
	
	public String getSEX() {
		return SEX;
	}

	public void setSEX(String sEX) {
		SEX = sEX;
	}

	/**
	 * Stored as given; nothing here checks DRIVER_LICENSE_EXPIRED as a date.
	 */
	public void setDRIVER_LICENSE_EXPIRED(String dRIVER_LICENSE_EXPIRED) {
		DRIVER_LICENSE_EXPIRED = dRIVER_LICENSE_EXPIRED;
	}

	public void setPHONE(String pHONE) {
		PHONE = pHONE;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	public void setUSER_ID(int uSER_ID) {
		USER_ID = uSER_ID;
	}

	public void setICONS_PHOTO(String iCONS_PHOTO) {
		ICONS_PHOTO = iCONS_PHOTO;
	}
	public void setUSER_NAME(String uSER_NAME) {
		USER_NAME = uSER_NAME;
	}
	public void setCOUNTCAR(int cOUNTCAR) {
		COUNTCAR = cOUNTCAR;
	}
	public String getDRIVER_LICENSE_EXPIRED() {
		return DRIVER_LICENSE_EXPIRED;
	}

	public String getPHONE() {
		return PHONE;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public int getUSER_ID() {
		return USER_ID;
	}

	public String getICONS_PHOTO() {
		return ICONS_PHOTO;
	}
	
	public String getUSER_NAME() {
		return USER_NAME;
	}
	
	public int getCOUNTCAR() {
		return COUNTCAR;
	}

	public String getROLETYPE() {
		return ROLETYPE;
	}

	public void setROLETYPE(String rOLETYPE) {
		ROLETYPE = rOLETYPE;
	}

}
