// Stand-in for Boxing's ImageMedia: a picked image, which can be compressed below a size; its thumbnail path is then the compressed file.
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.ImageCompressor;

import java.io.File;
import java.io.IOException;

public class ImageMedia extends BaseMedia {

    private String mThumbnailPath;
    private String mCompressPath;

    public ImageMedia(String id, String imagePath) {
        super(id, imagePath);
    }

    protected ImageMedia(Parcel in) {
        super(in);
        mThumbnailPath = in.readString();
        mCompressPath = in.readString();
    }

    /** Compresses the image when its file is over maxSize bytes; false when that fails. */
    public boolean compress(ImageCompressor imageCompressor, long maxSize) {
        if (imageCompressor == null || TextUtils.isEmpty(mPath)) return false;
        try {
            File compressed = imageCompressor.compress(new File(mPath), maxSize);
            mCompressPath = compressed.getAbsolutePath();
            return true;
        } catch (IOException | OutOfMemoryError e) {
            return false;
        }
    }

    /** The compressed file if there is one, else the thumbnail, else the image itself. */
    public String getThumbnailPath() {
        if (!TextUtils.isEmpty(mCompressPath) && new File(mCompressPath).exists()) return mCompressPath;
        if (!TextUtils.isEmpty(mThumbnailPath) && new File(mThumbnailPath).exists()) return mThumbnailPath;
        return mPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mThumbnailPath);
        dest.writeString(mCompressPath);
    }

    public static final Parcelable.Creator<ImageMedia> CREATOR = new Parcelable.Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel source) {
            return new ImageMedia(source);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };
}
