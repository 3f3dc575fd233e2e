/*
 * Holds one item's title, id, image, type and a draw URL, all as strings that are null until set.
 */
package com.velranor.app.entity;

public class HotBean {
    private String TITILE,NAI_ID,HOT_IMAGE,TYPE,LUCK_DRAW_URL;

    public String getLUCK_DRAW_URL() {
        return LUCK_DRAW_URL;
    }

    public void setLUCK_DRAW_URL(String LUCK_DRAW_URL) {
        this.LUCK_DRAW_URL = LUCK_DRAW_URL;
    }

    public void setTITILE(String TITILE) {
        this.TITILE = TITILE;
    }

    public void setNAI_ID(String NAI_ID) {
        this.NAI_ID = NAI_ID;
    }

    public void setHOT_IMAGE(String HOT_IMAGE) {
        this.HOT_IMAGE = HOT_IMAGE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTITILE() {
        return TITILE;
    }

    public String getNAI_ID() {
        return NAI_ID;
    }

    public String getHOT_IMAGE() {
        return HOT_IMAGE;
    }

    public String getTYPE() {
        return TYPE;
    }

    /**
     * Returns the image string, so printing or displaying this object through toString shows
     * HOT_IMAGE, or null when it is unset.
     */
    @Override
    public String toString() {
        return HOT_IMAGE;
    }
}
