/*
 * Holds one vin's day-level driving summary as a mutable bean: fuel, distance, harsh-driving
 * figures, speeds, travel time and trip count, a score and a generation timestamp. Each getter
 * returns the stored value and each setter overwrites it, with no validation or conversion. Its
 * fields match YearDriveInfo in both name and type, so the same copy code works for both.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serial version, so Java derives one from the class shape. Adding,
 * removing or retyping a field changes that value and stops older serialized copies from being
 * read.
 */
public class DayDriveInfo implements Serializable {
    private float avgFuel;
    private float travelOdograph;
    /**
     * The harsh-driving figures are float here, unlike the int counts in DriveInfo. An int copied
     * in converts exactly only up to 16,777,216; above that, float rounds it to a nearby value.
     */
    private float rapidAccelerate;
    private float sharpTurn;
    private float rapidBreak;
    private float avgSpeed;
    private long travelTime;
    private float score;
    private float overspeed;
    private float highestSpeed;
    /**
     * travelTimes is an int count, separate from the long travelTime duration above. Both start at
     * 0, and vin starts as null until it is set.
     */
    private int travelTimes;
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

    public int getTravelTimes() {
        return travelTimes;
    }

    public void setTravelTimes(int travelTimes) {
        this.travelTimes = travelTimes;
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
