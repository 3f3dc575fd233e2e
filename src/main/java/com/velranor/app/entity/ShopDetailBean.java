/*
 * Holds one dealer's details: a name, an id, two hotline numbers, map coordinates, a numeric grade
 * and a list of ActivityBean entries. Callers read the fields through its getters, after filling
 * them with the setters. It implements Serializable, so the whole object, including the activity
 * list, can go through Java serialization.
 */
package com.velranor.app.entity;

import com.velranor.app.ui.jiuyuan.ActivityBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailBean implements Serializable {
	/**
	 * The two hotlines start as empty strings, so their getters return "" rather than null before
	 * they are set. DEALER_NAME and DEALER_ID start as null.
	 */
	private String DEALER_NAME, SALES_HOTLINE = "", SERVICE_HOTLINE = "";
	/**
	 * Unset doubles read as 0.0, so a dealer with no coordinates looks like it sits at 0,0.
	 */
	private double LAT, LNG, DEALER_GRADE;
	private String DEALER_ID;

	public void setDEALER_NAME(String DEALER_NAME) {
		this.DEALER_NAME = DEALER_NAME;
	}

	public void setSALES_HOTLINE(String SALES_HOTLINE) {
		this.SALES_HOTLINE = SALES_HOTLINE;
	}

	public void setLAT(double LAT) {
		this.LAT = LAT;
	}

	public void setDEALER_ID(String DEALER_ID) {
		this.DEALER_ID = DEALER_ID;
	}

	public void setDEALER_GRADE(double DEALER_GRADE) {
		this.DEALER_GRADE = DEALER_GRADE;
	}

	public void setSERVICE_HOTLINE(String SERVICE_HOTLINE) {
		this.SERVICE_HOTLINE = SERVICE_HOTLINE;
	}

	public void setLNG(double LNG) {
		this.LNG = LNG;
	}

	/**
	 * Replaces the list reference itself and does not copy it. Passing null makes getACTIVITYS
	 * return null.
	 */
	public void setACTIVITYS(List<ActivityBean> ACTIVITYS) {
		this.ACTIVITYS = ACTIVITYS;
	}

	public String getDEALER_NAME() {
		return DEALER_NAME;
	}

	public String getSALES_HOTLINE() {
		return SALES_HOTLINE;
	}

	public double getLAT() {
		return LAT;
	}

	public String getDEALER_ID() {
		return DEALER_ID;
	}

	public double getDEALER_GRADE() {
		return DEALER_GRADE;
	}

	public String getSERVICE_HOTLINE() {
		return SERVICE_HOTLINE;
	}

	public double getLNG() {
		return LNG;
	}

	/**
	 * Returns the stored list, not a copy, so callers that add to it change this object.
	 */
	public List<ActivityBean> getACTIVITYS() {
		return ACTIVITYS;
	}

	/**
	 * Although declared last, this initialiser runs when the object is built, so a fresh instance
	 * has an empty list. Serialization succeeds only if each element is itself serializable.
	 */
	private List<ActivityBean> ACTIVITYS = new ArrayList<ActivityBean>();

}
