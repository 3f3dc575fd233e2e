/*
 * Serializable monthly summary of driving figures: rapidAccelerate, rapidBreak, sharpTurn,
 * travelOdograph, avgSpeed, highestSpeed and score as floats, and travelTime and generateTime as
 * longs. No field is computed from another; avgSpeed, for example, is stored as delivered rather
 * than derived from travelOdograph and travelTime, so changing one leaves the others untouched.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class MonthDriveInfo implements Serializable {

    /**
     * Primitive fields default to 0, so a value the source left out reads as 0 and cannot be told
     * apart from a real zero.
     */
    private float rapidAccelerate;
    private float rapidBreak;
    private float sharpTurn;
    private long travelTime;
    private float travelOdograph;
    private float avgSpeed;
    private float highestSpeed;
    private float score;
    private long generateTime;

    public float getRapidAccelerate() {
        return rapidAccelerate;
    }

    public void setRapidAccelerate(float rapidAccelerate) {
        this.rapidAccelerate = rapidAccelerate;
    }

    public float getRapidBreak() {
        return rapidBreak;
    }

    public void setRapidBreak(float rapidBreak) {
        this.rapidBreak = rapidBreak;
    }

    public float getSharpTurn() {
        return sharpTurn;
    }

    public void setSharpTurn(float sharpTurn) {
        this.sharpTurn = sharpTurn;
    }

    public long getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(long travelTime) {
        this.travelTime = travelTime;
    }

    public float getTravelOdograph() {
        return travelOdograph;
    }

    public void setTravelOdograph(float travelOdograph) {
        this.travelOdograph = travelOdograph;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public float getHighestSpeed() {
        return highestSpeed;
    }

    public void setHighestSpeed(float highestSpeed) {
        this.highestSpeed = highestSpeed;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }
}
