/*
 * Describes one function entry by a name, colour and image resource ids, a target Class and a type
 * string, and can travel between Android components as a Parcelable. writeToParcel and the
 * protected Parcel constructor must handle the fields in the same order, because a Parcel is read
 * back strictly in sequence. Adding a field means adding it at the same position in both.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FunctionBean implements Parcelable {
    private String pName;
    private int colorId;
    private Class aClass;
    private int imgId;
    private String umengType;

    /**
     * The argument order here (name, class, colour, image, type) differs from the parcel order
     * (name, colour, class, image, type), so the two must not be confused when adding a field.
     */
    public FunctionBean(String pName, Class aClass, int colorId, int imgId, String umengType) {
        this.pName = pName;
        this.aClass = aClass;
        this.colorId = colorId;
        this.imgId = imgId;
        this.umengType = umengType;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public Class getaClass() {
        return aClass;
    }

    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getUmengType() {
        return umengType;
    }

    public void setUmengType(String umengType) {
        this.umengType = umengType;
    }

    /**
     * Android rebuilds instances through this static CREATOR; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<FunctionBean> CREATOR = new Creator<FunctionBean>() {
        @Override
        public FunctionBean createFromParcel(Parcel source) {
            return new FunctionBean(source);
        }

        @Override
        public FunctionBean[] newArray(int size) {
            return new FunctionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pName);
        dest.writeInt(this.colorId);
        // Class implements Serializable, which is why it can be written this way; the reader casts
        // it back to Class.
        dest.writeSerializable(this.aClass);
        dest.writeInt(this.imgId);
        dest.writeString(this.umengType);
    }protected FunctionBean(Parcel in) {
        this.pName = in.readString();
        this.colorId = in.readInt();
        this.aClass = (Class) in.readSerializable();
        this.imgId = in.readInt();
        this.umengType = in.readString();
    }
}
