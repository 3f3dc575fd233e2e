/*
 * Describes one dealer location with coordinates, rating, contact number and a list of numeric
 * source codes, and turns those codes into one display label. getTags rebuilds the label from
 * tagList on every call, so the tags field only holds the result of the latest call and has no
 * setter. The single int tag is independent of tagList and is not read when the label is built.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RescueInfo implements Serializable {
    private int jl;
    private double STAR_RATING;
    private double LNG;
    private String DEALER_CODE;
    private String DETAIL_ADDRESS;
    private String DEALER_NAME;
    private double LAT;
    private String SOS_TEL;
    private int tag = 0;

    private String tags = "";

    /**
     * Each code from 1 to 4 appends its label followed by a full-width slash, and other codes add
     * nothing. For example, tagList [1, 3] yields the first and third labels joined by one slash
     * once the trailing slash is cut. An empty list yields an empty string. A null tagList or a
     * null element throws NullPointerException, the element through unboxing in the comparisons.
     */
    public String getTags() {
        tags = "";
        for (Integer integer : tagList) {
            if (integer == 1) {
                tags += "最近店／";
            } else if (integer == 2) {
                tags += "购车店／";
            } else if (integer == 3) {
                tags += "关注店／";
            } else if (integer == 4) {
                tags += "入库店／";
            }

        }
        // drop the trailing separator
        if (!tags.isEmpty()) {
            tags = tags.substring(0, tags.length() - 1);
        }
        return tags;
    }

    //tag来源网店（1最近店、2购车店、3关注店、4入库店）
    private List<Integer> tagList = new ArrayList<>();

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public List<Integer> getTagList() {
        return tagList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the next getTags
     * result.
     */
    public void setTagList(List<Integer> tagList) {
        this.tagList = tagList;
    }

    public void setSOS_TEL(String SOS_TEL) {
        this.SOS_TEL = SOS_TEL;
    }

    public void setJl(int jl) {
        this.jl = jl;
    }

    public void setSTAR_RATING(double STAR_RATING) {
        this.STAR_RATING = STAR_RATING;
    }

    public void setLNG(double LNG) {
        this.LNG = LNG;
    }

    public void setDEALER_CODE(String DEALER_CODE) {
        this.DEALER_CODE = DEALER_CODE;
    }

    public void setDETAIL_ADDRESS(String DETAIL_ADDRESS) {
        this.DETAIL_ADDRESS = DETAIL_ADDRESS;
    }

    public void setDEALER_NAME(String DEALER_NAME) {
        this.DEALER_NAME = DEALER_NAME;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public String getSOS_TEL() {
        return SOS_TEL;
    }

    public int getJl() {
        return jl;
    }

    public double getSTAR_RATING() {
        return STAR_RATING;
    }

    public double getLNG() {
        return LNG;
    }

    public String getDEALER_CODE() {
        return DEALER_CODE;
    }

    public String getDETAIL_ADDRESS() {
        return DETAIL_ADDRESS;
    }

    public String getDEALER_NAME() {
        return DEALER_NAME;
    }

    public double getLAT() {
        return LAT;
    }


}
