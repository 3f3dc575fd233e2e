/*
 * Carries five string fields between Android components as a Parcelable. Unlike the db.table
 * classes it has no table mapping. writeToParcel and the Parcel constructor both walk the fields
 * in declaration order. CREATOR is the hook Android uses to rebuild an instance from a Parcel.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AdviserInfo implements Parcelable {

	private String DEALER_CODE;
	private String SA_CODE;
	private String SA_NAME;
	private String EMPLOY_TYPE;
	private String SA_PHONE;

	public String getDEALER_CODE() {
		return DEALER_CODE;
	}

	public void setDEALER_CODE(String DEALER_CODE) {
		this.DEALER_CODE = DEALER_CODE;
	}

	public String getSA_CODE() {
		return SA_CODE;
	}

	public void setSA_CODE(String SA_CODE) {
		this.SA_CODE = SA_CODE;
	}

	public String getSA_NAME() {
		return SA_NAME;
	}

	public void setSA_NAME(String SA_NAME) {
		this.SA_NAME = SA_NAME;
	}

	public String getEMPLOY_TYPE() {
		return EMPLOY_TYPE;
	}

	public void setEMPLOY_TYPE(String EMPLOY_TYPE) {
		this.EMPLOY_TYPE = EMPLOY_TYPE;
	}

	public String getSA_PHONE() {
		return SA_PHONE;
	}

	public void setSA_PHONE(String SA_PHONE) {
		this.SA_PHONE = SA_PHONE;
	}

	/**
	 * Zero declares that the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel writes a null string and reads it back as null, so unset fields survive the round
		// trip as null.
		dest.writeString(this.DEALER_CODE);
		dest.writeString(this.SA_CODE);
		dest.writeString(this.SA_NAME);
		dest.writeString(this.EMPLOY_TYPE);
		dest.writeString(this.SA_PHONE);
	}

	public AdviserInfo() {
	}

	/**
	 * Protected, so code outside the package and its subclasses builds instances from a Parcel
	 * only through CREATOR.
	 */
	protected AdviserInfo(Parcel in) {
		this.DEALER_CODE = in.readString();
		this.SA_CODE = in.readString();
		this.SA_NAME = in.readString();
		this.EMPLOY_TYPE = in.readString();
		this.SA_PHONE = in.readString();
	}

	public static final Creator<AdviserInfo> CREATOR = new Creator<AdviserInfo>() {
		@Override
		public AdviserInfo createFromParcel(Parcel source) {
			return new AdviserInfo(source);
		}

		@Override
		public AdviserInfo[] newArray(int size) {
			// Android calls this to allocate an array of the requested size, and every slot starts
			// as null.
			return new AdviserInfo[size];
		}
	};
}
