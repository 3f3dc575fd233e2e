/*
 * Holds one traffic-restriction record as six strings and can travel between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor move the same six fields in one fixed
 * order, and CREATOR hands the framework that constructor, so a parcel turns back into an object
 * with the same six values.
 */
package com.velranor.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 限行记录item实体
 */

public class LimitInfo implements Parcelable {

    private String REGION;//限行区域
    private String PENALTY;//处罚依据
    private String LIMIT_TIME;//限行时段
    private String REMARKS;//设置内容
    private String TOM_NUM;//明日限行后两位数
    private String DAY_NUM;//今日限行后两位数


    public String getPENALTY() {
        return PENALTY;
    }

    public void setPENALTY(String PENALTY) {
        this.PENALTY = PENALTY;
    }

    public String getLIMIT_TIME() {
        return LIMIT_TIME;
    }

    public void setLIMIT_TIME(String LIMIT_TIME) {
        this.LIMIT_TIME = LIMIT_TIME;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getTOM_NUM() {
        return TOM_NUM;
    }

    public void setTOM_NUM(String TOM_NUM) {
        this.TOM_NUM = TOM_NUM;
    }

    public String getDAY_NUM() {
        return DAY_NUM;
    }

    public void setDAY_NUM(String DAY_NUM) {
        this.DAY_NUM = DAY_NUM;
    }

    public String getREGION() {
        return REGION;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order penalty, time, remarks, tomorrow, today, region, which is not the
     * declaration order; a new field must be written here and read in the Parcel constructor at
     * the same position, or every later string lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PENALTY);
        dest.writeString(this.LIMIT_TIME);
        dest.writeString(this.REMARKS);
        dest.writeString(this.TOM_NUM);
        dest.writeString(this.DAY_NUM);
        dest.writeString(this.REGION);
    }

    public LimitInfo() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a null that was
     * written comes back as null.
     */
    protected LimitInfo(Parcel in) {
        this.PENALTY = in.readString();
        this.LIMIT_TIME = in.readString();
        this.REMARKS = in.readString();
        this.TOM_NUM = in.readString();
        this.DAY_NUM = in.readString();
        this.REGION = in.readString();
    }

    public static final Creator<LimitInfo> CREATOR = new Creator<LimitInfo>() {
        @Override
        public LimitInfo createFromParcel(Parcel source) {
            return new LimitInfo(source);
        }

        @Override
        public LimitInfo[] newArray(int size) {
            return new LimitInfo[size];
        }
    };
}
