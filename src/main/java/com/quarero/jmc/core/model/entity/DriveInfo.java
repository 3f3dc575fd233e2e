/*
 * Holds one drive record for one vin as a mutable bean, adding start and end times to the fields
 * the summary types carry. Every accessor is a direct get or set. Nothing checks that endTime
 * follows startTime or that the counts are non-negative.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class DriveInfo implements Serializable {
    private float avgFuel;
    private float travelOdograph;
    /**
     * Harsh-driving events and overspeed are int counts here, while the day, year and history
     * summaries hold them as float. Copying them into those types therefore widens each value
     * implicitly.
     */
    private int rapidAccelerate;
    private int sharpTurn;
    private int rapidBreak;
    private float avgSpeed;
    /**
     * startTime and endTime are stored independently of travelTime, and nothing here derives one
     * from the others. A caller that changes the span has to set travelTime as well to keep the
     * three consistent.
     */
    private long startTime;
    private long endTime;
    private float score;
    private int overspeed;
    private float highestSpeed;
    private long travelTime;
    /**
     * generateTime is kept apart from the trip span. Like every primitive field it reads 0 until
     * set, while vin reads null.
     */
    private long generateTime;
    private String vin;

    public float getAvgFuel() {
        return avgFuel;
    }

    public void setAvgFuel(float avgFuel) {
        this.avgFuel = avgFuel;
    }

    public float getTravelOdograph() {
        return travelOdograph;
    }

    public void setTravelOdograph(float travelOdograph) {
        this.travelOdograph = travelOdograph;
    }

    public int getRapidAccelerate() {
        return rapidAccelerate;
    }

    public void setRapidAccelerate(int rapidAccelerate) {
        this.rapidAccelerate = rapidAccelerate;
    }

    public int getSharpTurn() {
        return sharpTurn;
    }

    public void setSharpTurn(int sharpTurn) {
        this.sharpTurn = sharpTurn;
    }

    public int getRapidBreak() {
        return rapidBreak;
    }

    public void setRapidBreak(int rapidBreak) {
        this.rapidBreak = rapidBreak;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getOverspeed() {
        return overspeed;
    }

    public void setOverspeed(int overspeed) {
        this.overspeed = overspeed;
    }

    public float getHighestSpeed() {
        return highestSpeed;
    }

    public void setHighestSpeed(float highestSpeed) {
        this.highestSpeed = highestSpeed;
    }

    public long getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(long travelTime) {
        this.travelTime = travelTime;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
