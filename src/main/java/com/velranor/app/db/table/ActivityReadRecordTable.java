/*
 * Holds one row of the ActivityReadRecordTable table through the xUtils annotations, and can
 * travel between Android components as a Parcelable. The key is the caller-set string a_id.
 * writeToParcel and the Parcel constructor must walk the four fields in one shared order, or
 * values land in the wrong fields.
 */
package com.velranor.app.db.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "ActivityReadRecordTable")
public class ActivityReadRecordTable implements Parcelable {


	@Id
	@NoAutoIncrement
	private String a_id;

	@Column
	private String a_type;

	/**
	 * Stored as a long, unlike the string times in the other tables. Its unit is left to callers.
	 */
	@Column
	private long a_time;

	@Column
	private String userid;

	public String getA_type() {
		return a_type;
	}

	public void setA_type(String a_type) {
		this.a_type = a_type;
	}

	public long getA_time() {
		return a_time;
	}

	public void setA_time(long a_time) {
		this.a_time = a_time;
	}

	public String getA_id() {
		return a_id;
	}

	public void setA_id(String a_id) {
		this.a_id = a_id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is a_type, a_time, a_id, userid, which is not the declaration order. The
		// constructor below reads in this same order, so reordering only one side would swap
		// values between fields.
		dest.writeString(this.a_type);
		dest.writeLong(this.a_time);
		dest.writeString(this.a_id);
		dest.writeString(this.userid);
	}

	public ActivityReadRecordTable() {
	}

	protected ActivityReadRecordTable(Parcel in) {
		this.a_type = in.readString();
		this.a_time = in.readLong();
		this.a_id = in.readString();
		this.userid = in.readString();
	}

	public static final Creator<ActivityReadRecordTable> CREATOR = new Creator<ActivityReadRecordTable>() {
		@Override
		public ActivityReadRecordTable createFromParcel(Parcel source) {
			return new ActivityReadRecordTable(source);
		}

		@Override
		public ActivityReadRecordTable[] newArray(int size) {
			return new ActivityReadRecordTable[size];
		}
	};
}
