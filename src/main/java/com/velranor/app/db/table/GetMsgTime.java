/*
 * Holds one row of the GetMsgTime table, keyed by the caller-set string gtle, with its time values
 * kept as strings. It is Serializable, so the row can be passed as one object.
 */
package com.velranor.app.db.table;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "GetMsgTime")
public class GetMsgTime implements Serializable {

	@Column
	private String illegalTime;// 违章
	@Column
	private String activityTime;
	@Column
	private String gtiem;
	@Id
	@NoAutoIncrement
	private String gtle;
	@Column
	private String userId;

	public String getIllegalTime() {
		return illegalTime;
	}

	public void setIllegalTime(String illegalTime) {
		this.illegalTime = illegalTime;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getActivityTime() {
		return activityTime;
	}

	public void setActivityTime(String activityTime) {
		this.activityTime = activityTime;
	}

	public String getGtle() {
		return gtle;
	}

	public void setGtle(String gtle) {
		this.gtle = gtle;
	}

	public String getGtiem() {
		return gtiem;
	}

	public void setGtiem(String gtiem) {
		this.gtiem = gtiem;
	}
}
