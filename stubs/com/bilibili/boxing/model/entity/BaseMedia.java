// Stand-in for Boxing's BaseMedia: a picked media file (id and path), passed back in the picker's result intent.
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseMedia implements Parcelable {

    protected String mId;
    protected String mPath;

    public BaseMedia(String id, String path) {
        mId = id;
        mPath = path;
    }

    protected BaseMedia(Parcel in) {
        mId = in.readString();
        mPath = in.readString();
    }

    public String getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
