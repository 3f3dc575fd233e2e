/*
 * Holds one selectable time slot as serializable data: its text, a free flag, a booking number, a
 * use flag, whether it is checked, and a period type drawn from four int constants.
 */
package com.velranor.app.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Timeinfo implements Serializable {
	private String timeInfo;
	private String freeFlag;
	private boolean isChecked;//是否已选中
	/**
	 * Starts at 1, the same value as TIME_TYPE_SW; setTimeType stores any int without checking it
	 * against the four constants.
	 */
	private int timeType=1;
    public static final int TIME_TYPE_SW=1;//上午
	public static final int TIME_TYPE_WJ=2;//午间
	public static final int TIME_TYPE_XW=3;//下午
	public static final int TIME_TYPE_OTHER=4;//其他
	private String bookingNum;
    private String isUse ;
    
	public String getIsUse() {
		return isUse;
	}
	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}
	public int getTimeType() {
		return timeType;
	}
	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	/**
	 * Under JavaBeans naming this getter and setChecked form the property "checked", not
	 * "isChecked".
	 */
	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public String getBookingNum() {
		return bookingNum;
	}

	public void setBookingNum(String bookingNum) {
		this.bookingNum = bookingNum;
	}



	public void setFreeFlag(String freeFlag) {
		this.freeFlag = freeFlag;
	}
	public void setTimeInfo(String timeInfo) {
		this.timeInfo = timeInfo;
	}
	public String getFreeFlag() {
		return freeFlag;
	}
	public String getTimeInfo() {
		return timeInfo;
	}
	
	
}
