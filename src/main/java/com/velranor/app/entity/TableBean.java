/*
 * Holds one field row: a display name, a field name, NAI_ID, a text value VALS and an integer
 * TYPE.
 */
package com.velranor.app.entity;

public class TableBean {
	private String FIELD_ZH_NAME;
	/**
	 * NAI_ID and TYPE are ints and default to 0 when unset.
	 */
	private int NAI_ID;
	private String VALS;
	private String FIELD_NAME;
	private int TYPE;

	public void setFIELD_ZH_NAME(String FIELD_ZH_NAME) {
		this.FIELD_ZH_NAME = FIELD_ZH_NAME;
	}

	public void setNAI_ID(int NAI_ID) {
		this.NAI_ID = NAI_ID;
	}

	/**
	 * VALS is stored as given, with no parsing against TYPE.
	 */
	public void setVALS(String VALS) {
		this.VALS = VALS;
	}

	public void setFIELD_NAME(String FIELD_NAME) {
		this.FIELD_NAME = FIELD_NAME;
	}

	public void setTYPE(int TYPE) {
		this.TYPE = TYPE;
	}

	public String getFIELD_ZH_NAME() {
		return FIELD_ZH_NAME;
	}

	public int getNAI_ID() {
		return NAI_ID;
	}

	public String getVALS() {
		return VALS;
	}

	public String getFIELD_NAME() {
		return FIELD_NAME;
	}

	public int getTYPE() {
		return TYPE;
	}
}
