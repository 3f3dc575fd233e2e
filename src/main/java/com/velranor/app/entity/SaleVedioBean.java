/*
 * Holds one media entry as four strings: a video URL, a car code, a media type and a media URL.
 * SaleListBean uses this same type for both its picture and video lists, and nothing here links
 * MEDIA_TYPE to which URL field is filled.
 */
package com.velranor.app.entity;

public class SaleVedioBean implements java.io.Serializable {

    private String VIDEO_URL;
    private String CAR_CODE;
    private String MEDIA_TYPE;
    private String MEDIA_URL;


    public String getVIDEO_URL() {
        return VIDEO_URL;
    }

    public void setVIDEO_URL(String VIDEO_URL) {
        this.VIDEO_URL = VIDEO_URL;
    }

    public String getCAR_CODE() {
        return CAR_CODE;
    }

    public void setCAR_CODE(String CAR_CODE) {
        this.CAR_CODE = CAR_CODE;
    }

    public String getMEDIA_TYPE() {
        return MEDIA_TYPE;
    }

    public void setMEDIA_TYPE(String MEDIA_TYPE) {
        this.MEDIA_TYPE = MEDIA_TYPE;
    }

    public String getMEDIA_URL() {
        return MEDIA_URL;
    }

    public void setMEDIA_URL(String MEDIA_URL) {
        this.MEDIA_URL = MEDIA_URL;
    }
}
