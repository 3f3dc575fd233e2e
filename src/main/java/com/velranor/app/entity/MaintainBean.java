/*
 * Serializable holder for one maintenance item tied to a vehicle: a code, a name, a numeric id,
 * the vehicle name and code, an image-text flag and an image path, all set and read through plain
 * accessors. Because it goes through Java serialization whole, any field added later must be
 * serializable too.
 */
package com.velranor.app.entity;

import java.io.Serializable;

public class MaintainBean implements Serializable{

    /**
     * MI_CODE : 123456
     * MI_NAME : 除胶
     * VHC_NAME : ONE
     * MI_ID : 0
     * VHC_CODE : D980F76565196
     * IS_IMAGE_TEXT : 0
     * MI_IMG : /upload/JfirMaintain/去除车身表面粘污物/去除车身表面粘污物1.png

     */

    private String MI_CODE;
    private String MI_NAME;
    private String VHC_NAME;
    /**
     * An unset id reads 0, which cannot be told apart from a real id 0 such as the one in the
     * sample.
     */
    private int MI_ID;
    private String VHC_CODE;
    /**
     * A string flag, not a boolean, so callers compare its text, as with the sample value 0.
     */
    private String IS_IMAGE_TEXT;
    private String MI_IMG;

    public void setMI_CODE(String MI_CODE) {
        this.MI_CODE = MI_CODE;
    }

    public void setMI_NAME(String MI_NAME) {
        this.MI_NAME = MI_NAME;
    }

    public void setVHC_NAME(String VHC_NAME) {
        this.VHC_NAME = VHC_NAME;
    }

    public void setMI_ID(int MI_ID) {
        this.MI_ID = MI_ID;
    }

    public void setVHC_CODE(String VHC_CODE) {
        this.VHC_CODE = VHC_CODE;
    }

    public void setIS_IMAGE_TEXT(String IS_IMAGE_TEXT) {
        this.IS_IMAGE_TEXT = IS_IMAGE_TEXT;
    }

    public void setMI_IMG(String MI_IMG) {
        this.MI_IMG = MI_IMG;
    }

    public String getMI_CODE() {
        return MI_CODE;
    }

    public String getMI_NAME() {
        return MI_NAME;
    }

    public String getVHC_NAME() {
        return VHC_NAME;
    }

    public int getMI_ID() {
        return MI_ID;
    }

    public String getVHC_CODE() {
        return VHC_CODE;
    }

    public String getIS_IMAGE_TEXT() {
        return IS_IMAGE_TEXT;
    }

    public String getMI_IMG() {
        return MI_IMG;
    }
}
