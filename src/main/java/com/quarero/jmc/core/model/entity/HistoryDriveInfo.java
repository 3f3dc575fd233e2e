/*
 * Holds a vin's history-level driving summary as a mutable bean of plain getters and setters. It
 * mirrors DayDriveInfo with two differences: distance is named odograph rather than
 * travelOdograph, and there is no travelTimes count.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class HistoryDriveInfo implements Serializable {
    private float avgFuel;
    /**
     * Code that maps between this type and the day or year summaries has to pair odograph with
     * travelOdograph explicitly, because a copy that matches getter names finds no counterpart for
     * it.
     */
    private float odograph;
    private float rapidAccelerate;
    private float sharpTurn;
    private float rapidBreak;
    private float avgSpeed;
    private long travelTime;
    private float score;
    /**
     * overspeed is a float here, as are the three harsh-driving figures, whereas DriveInfo keeps
     * them as int. A float holds whole numbers exactly only up to 16,777,216.
     */
    private float overspeed;
    private float highestSpeed;
    /**
     * generateTime and travelTime are longs that default to 0. vin defaults to null, and no setter
     * rejects a null or empty value.
     */
    private long generateTime;
    private String vin;

    public float getAvgFuel() {
        return avgFuel;
    }

    public void setAvgFuel(float avgFuel) {
        this.avgFuel = avgFuel;
    }

    public float getOdograph() {
        return odograph;
    }

    public void setOdograph(float odograph) {
        this.odograph = odograph;
    }

    public float getRapidAccelerate() {
        return rapidAccelerate;
    }

    public void setRapidAccelerate(float rapidAccelerate) {
        this.rapidAccelerate = rapidAccelerate;
    }

    public float getSharpTurn() {
        return sharpTurn;
    }

    public void setSharpTurn(float sharpTurn) {
        this.sharpTurn = sharpTurn;
    }

    public float getRapidBreak() {
        return rapidBreak;
    }

    public void setRapidBreak(float rapidBreak) {
        this.rapidBreak = rapidBreak;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public long getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(long travelTime) {
        this.travelTime = travelTime;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getOverspeed() {
        return overspeed;
    }

    public void setOverspeed(float overspeed) {
        this.overspeed = overspeed;
    }

    public float getHighestSpeed() {
        return highestSpeed;
    }

    public void setHighestSpeed(float highestSpeed) {
        this.highestSpeed = highestSpeed;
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
