/*
 * Represents one knowledge entry, with an int id, an int catalog id, a title, a list image and a
 * publish date, passed between Android components as a Parcelable. It does not implement
 * Serializable.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CarKnowledgeBean implements Parcelable {
    private int CK_ID;
    private String PUBLISH_DATE;
    public String getPUBLISH_DATE() {
        return PUBLISH_DATE;
    }

    public void setPUBLISH_DATE(String PUBLISH_DATE) {
        this.PUBLISH_DATE = PUBLISH_DATE;
    }

    public void setCK_ID(int CK_ID) {
        this.CK_ID = CK_ID;
    }

    public void setLIST_IMAGE(String LIST_IMAGE) {
        this.LIST_IMAGE = LIST_IMAGE;
    }

    public void setCATALOG_ID(int CATALOG_ID) {
        this.CATALOG_ID = CATALOG_ID;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    private String LIST_IMAGE;
    private int CATALOG_ID;
    private String TITLE;

    public int getCK_ID() {
        return CK_ID;
    }

    public String getLIST_IMAGE() {
        return LIST_IMAGE;
    }

    public int getCATALOG_ID() {
        return CATALOG_ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes CK_ID, LIST_IMAGE, CATALOG_ID, TITLE, then PUBLISH_DATE. PUBLISH_DATE is declared
     * second but written last, and the Parcel constructor also reads it last, so only these two
     * methods fix the order. Ints and strings alternate, so each read type must match the write at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.CK_ID);
        dest.writeString(this.LIST_IMAGE);
        dest.writeInt(this.CATALOG_ID);
        dest.writeString(this.TITLE);
        dest.writeString(this.PUBLISH_DATE);
    }

    /**
     * Declared explicitly because the Parcel constructor would otherwise remove Java's default
     * one. The ints start at 0 and the strings at null until the setters run.
     */
    public CarKnowledgeBean() {
    }

    /**
     * Mirrors writeToParcel step for step: readInt, readString, readInt, readString, readString.
     */
    protected CarKnowledgeBean(Parcel in) {
        this.CK_ID = in.readInt();
        this.LIST_IMAGE = in.readString();
        this.CATALOG_ID = in.readInt();
        this.TITLE = in.readString();
        this.PUBLISH_DATE = in.readString();
    }

    public static final Parcelable.Creator<CarKnowledgeBean> CREATOR = new Parcelable.Creator<CarKnowledgeBean>() {
        @Override
        public CarKnowledgeBean createFromParcel(Parcel source) {
            return new CarKnowledgeBean(source);
        }

        @Override
        public CarKnowledgeBean[] newArray(int size) {
            return new CarKnowledgeBean[size];
        }
    };
}
