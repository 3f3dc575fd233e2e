package com.velranor.app.entity;

public class TicketsBean {
	/**
	 * COUPON_BEGIN and COUPON_END are Strings, so checking validity against the current time needs
	 * parsing them first. The class does no such check.
	 */
	private String COUPON_ISSUER,COUPON_END;
	/**
	 * DISCOUNT and COUPON_COST are kept as text, so sums or comparisons need an explicit number
	 * parse.
	 */
	private String DISCOUNT,EXPIRE_TYPE;
	/**
	 * COUPON_TYPE is an int that defaults to 0, so an unset type reads the same as type 0.
	 */
	private int  COUPON_TYPE;
	private String  COUPON_BEGIN,COUPON_COST,COPYRIGHT;
	/**
	 * COUPON_ID is a long and defaults to 0L, so an id of 0 may mean the record was never filled.
	 */
	private long  COUPON_ID;
	private String  EXCHANGE_TITLE;

	public String getDISCOUNT() {
		return DISCOUNT;
	}

	public void setDISCOUNT(String dISCOUNT) {
		DISCOUNT = dISCOUNT;
	}

	public String getEXPIRE_TYPE() {
		return EXPIRE_TYPE;
	}

	public void setEXPIRE_TYPE(String eXPIRE_TYPE) {
		EXPIRE_TYPE = eXPIRE_TYPE;
	}

	public void setCOUPON_ISSUER(String COUPON_ISSUER) {
		this.COUPON_ISSUER = COUPON_ISSUER;
	}

	public void setCOUPON_END(String COUPON_END) {
		this.COUPON_END = COUPON_END;
	}

	public void setCOUPON_TYPE(int COUPON_TYPE) {
		this.COUPON_TYPE = COUPON_TYPE;
	}

	public void setCOUPON_BEGIN(String COUPON_BEGIN) {
		this.COUPON_BEGIN = COUPON_BEGIN;
	}

	public void setCOUPON_COST(String COUPON_COST) {
		this.COUPON_COST = COUPON_COST;
	}

	public void setCOPYRIGHT(String COPYRIGHT) {
		this.COPYRIGHT = COPYRIGHT;
	}

	/**
	 * Takes a long, so ids above the int range fit without overflow.
	 */
	public void setCOUPON_ID(long COUPON_ID) {
		this.COUPON_ID = COUPON_ID;
	}

	public void setEXCHANGE_TITLE(String EXCHANGE_TITLE) {
		this.EXCHANGE_TITLE = EXCHANGE_TITLE;
	}

	public String getCOUPON_ISSUER() {
		return COUPON_ISSUER;
	}

	public String getCOUPON_END() {
		return COUPON_END;
	}

	public int getCOUPON_TYPE() {
		return COUPON_TYPE;
	}

	public String getCOUPON_BEGIN() {
		return COUPON_BEGIN;
	}

	public String getCOUPON_COST() {
		return COUPON_COST;
	}

	public String getCOPYRIGHT() {
		return COPYRIGHT;
	}

	public long getCOUPON_ID() {
		return COUPON_ID;
	}

	public String getEXCHANGE_TITLE() {
		return EXCHANGE_TITLE;
	}
}
