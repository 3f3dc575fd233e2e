// Stand-in for Boxing's BoxingConfig: what a media picker is asked to do (its mode, camera icon, placeholder and check-mark images).
package com.bilibili.boxing.model.config;

public class BoxingConfig {

    public enum Mode {
        SINGLE_IMG, MULTI_IMG, VIDEO
    }

    private final Mode mMode;
    private boolean mNeedCamera;
    private int mCameraRes;
    private int mMediaPlaceHolderRes;
    private int mMediaCheckedRes;
    private int mMediaUnCheckedRes;

    public BoxingConfig(Mode mode) {
        this.mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /** The picker offers to take a photo, shown with cameraRes. */
    public BoxingConfig needCamera(int cameraRes) {
        this.mCameraRes = cameraRes;
        this.mNeedCamera = true;
        return this;
    }

    public boolean isNeedCamera() {
        return mNeedCamera;
    }

    public BoxingConfig withMediaPlaceHolderRes(int mediaPlaceHolderRes) {
        this.mMediaPlaceHolderRes = mediaPlaceHolderRes;
        return this;
    }

    public int getMediaPlaceHolderRes() {
        return mMediaPlaceHolderRes;
    }

    public int getCameraRes() {
        return mCameraRes;
    }

    public int getMediaCheckedRes() {
        return mMediaCheckedRes;
    }

    public int getMediaUnCheckedRes() {
        return mMediaUnCheckedRes;
    }
}
