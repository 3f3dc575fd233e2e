/*
 * Describes one row of the CheapBean_marketing table through xUtils annotations. It is
 * Serializable, so a whole record can be passed as one object. Apart from the key, every column is
 * a string with a plain getter and setter, and no value is parsed or checked.
 */
package com.velranor.app.db.table;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "CheapBean_marketing")
public class CheapBean_marketing implements Serializable {
	@Id
	private int id;
	@Column
	private String TITILE;
	/**
	 * Both times are raw strings, so comparing or sorting them depends on the text format they
	 * arrive in.
	 */
	@Column
	private String START_TIME;// 开始时间
	@Column
	private String END_TIME;// 结束时间
	@Column
	private String NAI_ID;
	@Column
	private String TITLE_IMAGE;// 图片地址
	@Column
	private String DEALER_NAME;// 经销商名称
	@Column
	private String DLR_CODE;

	public String getDLR_CODE() {
		return DLR_CODE;
	}

	public void setDLR_CODE(String DLR_CODE) {
		this.DLR_CODE = DLR_CODE;
	}

	public void setTITILE(String TITILE) {
		this.TITILE = TITILE;
	}

	public void setSTART_TIME(String START_TIME) {
		this.START_TIME = START_TIME;
	}

	public void setEND_TIME(String END_TIME) {
		this.END_TIME = END_TIME;
	}

	public void setNAI_ID(String NAI_ID) {
		this.NAI_ID = NAI_ID;
	}

	public void setTITLE_IMAGE(String TITLE_IMAGE) {
		this.TITLE_IMAGE = TITLE_IMAGE;
	}

	public void setDEALER_NAME(String DEALER_NAME) {
		this.DEALER_NAME = DEALER_NAME;
	}

	public String getTITILE() {
		return TITILE;
	}

	public String getSTART_TIME() {
		return START_TIME;
	}

	public String getEND_TIME() {
		return END_TIME;
	}

	public String getNAI_ID() {
		return NAI_ID;
	}

	public String getTITLE_IMAGE() {
		return TITLE_IMAGE;
	}

	public String getDEALER_NAME() {
		return DEALER_NAME;
	}

}
