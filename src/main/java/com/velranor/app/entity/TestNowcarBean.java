/*
 * Holds one car entry: a code, a name, a guide price and six image or page URL fields. Each is a
 * String set and read through a plain accessor.
 */
package com.velranor.app.entity;

public class TestNowcarBean {
	/**
	 * Every field, GUIDE_PRICE included, is a String that starts as null. A price must be parsed
	 * before any arithmetic, and the URLs are stored without checking their format.
	 */
	private String CAR_CODE, FEATURE_URL, PIC_URL, CONFIG_URL, LOGO_URL,CAR_NAME,DETAILS_LOGO_URL,GUIDE_PRICE,DETAILS_PIC_URL;

	public String getDETAILS_PIC_URL() {
		return DETAILS_PIC_URL;
	}

	/**
	 * DETAILS_PIC_URL and PIC_URL are separate fields, so setting one leaves the other unchanged.
	 */
	public void setDETAILS_PIC_URL(String dETAILS_PIC_URL) {
		DETAILS_PIC_URL = dETAILS_PIC_URL;
	}

	public String getCAR_CODE() {
		return CAR_CODE;
	}

	public void setCAR_CODE(String cAR_CODE) {
		CAR_CODE = cAR_CODE;
	}

	public String getFEATURE_URL() {
		return FEATURE_URL;
	}

	public void setFEATURE_URL(String fEATURE_URL) {
		FEATURE_URL = fEATURE_URL;
	}

	public String getCONFIG_URL() {
		return CONFIG_URL;
	}

	public void setCONFIG_URL(String cONFIG_URL) {
		CONFIG_URL = cONFIG_URL;
	}

	public String getCAR_NAME() {
		return CAR_NAME;
	}

	public void setCAR_NAME(String cAR_NAME) {
		CAR_NAME = cAR_NAME;
	}

	public String getDETAILS_LOGO_URL() {
		return DETAILS_LOGO_URL;
	}

	/**
	 * DETAILS_LOGO_URL is likewise independent of LOGO_URL.
	 */
	public void setDETAILS_LOGO_URL(String dETAILS_LOGO_URL) {
		DETAILS_LOGO_URL = dETAILS_LOGO_URL;
	}

	public String getGUIDE_PRICE() {
		return GUIDE_PRICE;
	}

	/**
	 * Stores the price text as given, with no trimming or number check.
	 */
	public void setGUIDE_PRICE(String gUIDE_PRICE) {
		GUIDE_PRICE = gUIDE_PRICE;
	}

	public String getPIC_URL() {
		return PIC_URL;
	}

	public void setPIC_URL(String pIC_URL) {
		PIC_URL = pIC_URL;
	}

	public String getLOGO_URL() {
		return LOGO_URL;
	}

	public void setLOGO_URL(String lOGO_URL) {
		LOGO_URL = lOGO_URL;
	}
}
