/*
 * Serializable bean of eleven values, nine Strings and two ints (APPLY_STATUS and RESN_ID), each
 * with a plain getter and setter; fields read null or 0 until set.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list changes the computed one and breaks
 * reading instances serialized before.
 */
@SuppressWarnings("serial")
public class YuYueInfo implements Serializable{

    private String RESN_UPDATE_DATE  ;
    private String APPOINT_TYPE      ;
	private String VHC_NAME          ;
	private String RESE_APPL_START_TIME;
	/**
	 * An int here, though UpDataBaoYangInfo keeps APPLY_STATUS as a String; filling this from text
	 * needs a parse such as Integer.parseInt, where "2" becomes 2 and "" throws
	 * NumberFormatException.
	 */
	private int    APPLY_STATUS      ;
	private String REGIST_NO         ;
    private String DEALER_CODE       ;
    private String DEALER_NAME       ;
    private String RESE_APPL_END_TIME;
    private String MI_NAME           ;
	/**
	 * Also an int, unlike UpDataBaoYangInfo's String RESN_ID; 0 is both the default and a possible
	 * stored value.
	 */
	private int    RESN_ID           ;
	
    public String getRESN_UPDATE_DATE() {
        return RESN_UPDATE_DATE;
    }
    public void setRESN_UPDATE_DATE(String rESN_UPDATE_DATE) {
        RESN_UPDATE_DATE = rESN_UPDATE_DATE;
    }
    public String getAPPOINT_TYPE() {
        return APPOINT_TYPE;
    }
    public void setAPPOINT_TYPE(String aPPOINT_TYPE) {
        APPOINT_TYPE = aPPOINT_TYPE;
    }
    public void setVHC_NAME(String vHC_NAME) {
		VHC_NAME = vHC_NAME;
	}
	public void setRESE_APPL_START_TIME(String rESE_APPL_START_TIME) {
		RESE_APPL_START_TIME = rESE_APPL_START_TIME;
	}
	public void setAPPLY_STATUS(int aPPLY_STATUS) {
		APPLY_STATUS = aPPLY_STATUS;
	}
	public void setREGIST_NO(String rEGIST_NO) {
		REGIST_NO = rEGIST_NO;
	}
	public void setDEALER_CODE(String dEALER_CODE) {
		DEALER_CODE = dEALER_CODE;
	}
	public void setDEALER_NAME(String dEALER_NAME) {
		DEALER_NAME = dEALER_NAME;
	}
	public void setRESE_APPL_END_TIME(String rESE_APPL_END_TIME) {
		RESE_APPL_END_TIME = rESE_APPL_END_TIME;
	}
	public void setMI_NAME(String mI_NAME) {
		MI_NAME = mI_NAME;
	}
	public void setRESN_ID(int rESN_ID) {
		RESN_ID = rESN_ID;
	}
	public String getVHC_NAME() {
		return VHC_NAME;
	}
	public String getRESE_APPL_START_TIME() {
		return RESE_APPL_START_TIME;
	}
	public int getAPPLY_STATUS() {
		return APPLY_STATUS;
	}
	public String getREGIST_NO() {
		return REGIST_NO;
	}
	public String getDEALER_CODE() {
		return DEALER_CODE;
	}
	public String getDEALER_NAME() {
		return DEALER_NAME;
	}
	public String getRESE_APPL_END_TIME() {
		return RESE_APPL_END_TIME;
	}
	public String getMI_NAME() {
		return MI_NAME;
	}
	public int getRESN_ID() {
		return RESN_ID;
	}

    
}
