/*
 * Holds one listing entry: a date, an id, dealer name and code, a vehicle name, a grade name, an
 * IS_SHOW flag, an integer STATUS and an image URL. Fields are set and read through plain
 * accessors.
 */
package com.velranor.app.entity;

public class TestCarBean {
	/**
	 * These are all Strings that start as null, including the IS_SHOW flag, which callers must
	 * compare as text.
	 */
	private String TD_DATE, TD_ID,DEALER_NAME, VHC_NAME, DEALER_CODE, GRADE_NAME,IS_SHOW;

	public String getIS_SHOW() {
		return IS_SHOW;
	}

	public void setIS_SHOW(String iS_SHOW) {
		IS_SHOW = iS_SHOW;
	}

	public void setVHC_NAME(String VHC_NAME) {
		this.VHC_NAME = VHC_NAME;
	}

	public String getVHC_NAME() {
		return VHC_NAME;
	}

	public void setGRADE_NAME(String GRADE_NAME) {
		this.GRADE_NAME = GRADE_NAME;
	}

	public String getGRADE_NAME() {
		return GRADE_NAME;
	}

	public String getDEALER_CODE() {
		return DEALER_CODE;
	}

	public void setDEALER_CODE(String DEALER_CODE) {
		this.DEALER_CODE = DEALER_CODE;
	}

	/**
	 * STATUS is the only int field in this class, unlike the String STATUS in
	 * TestCarAppointmentInfo.
	 */
	public void setSTATUS(int STATUS) {
		this.STATUS = STATUS;
	}

	public void setTD_DATE(String TD_DATE) {
		this.TD_DATE = TD_DATE;
	}

	public void setTD_ID(String TD_ID) {
		this.TD_ID = TD_ID;
	}

	public void setDEALER_NAME(String DEALER_NAME) {
		this.DEALER_NAME = DEALER_NAME;
	}

	public void setINTRODUCTIONIMAGE_URL(String INTRODUCTIONIMAGE_URL) {
		this.INTRODUCTIONIMAGE_URL = INTRODUCTIONIMAGE_URL;
	}

	public int getSTATUS() {
		return STATUS;
	}

	public String getTD_DATE() {
		return TD_DATE;
	}

	public String getTD_ID() {
		return TD_ID;
	}

	public String getDEALER_NAME() {
		return DEALER_NAME;
	}

	public String getINTRODUCTIONIMAGE_URL() {
		return INTRODUCTIONIMAGE_URL;
	}

	/**
	 * Declared after the methods but still ordinary instance fields. STATUS defaults to 0 until
	 * set, and INTRODUCTIONIMAGE_URL defaults to null.
	 */
	private int STATUS;
	private String INTRODUCTIONIMAGE_URL;
}
