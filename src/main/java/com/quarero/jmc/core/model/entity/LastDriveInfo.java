/*
 * Holds one drive record with start and end times for one vin as a mutable bean: a distance,
 * harsh-driving counts, speeds, a score and a generation timestamp. Unlike the other drive-info
 * types, it carries no average fuel or overspeed value, and it adds a _class string.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class LastDriveInfo implements Serializable {

    /**
     * tripOdograph has a getter but no setter. Outside this class it can only be read through the
     * accessors, and it starts at 0.
     */
    private float tripOdograph;
    /**
     * The counts are int, matching DriveInfo, so values copy across between the two types without
     * conversion.
     */
    private int rapidAccelerate;
    private int sharpTurn;
    private int rapidBreak;
    private float avgSpeed;
    private long startTime;
    private long endTime;
    private float score;
    private float highestSpeed;
    private long travelTime;
    private String vin;
    private long generateTime;
    /**
     * _class is a free-form string with accessors named get_class and set_class. Nothing in this
     * class reads or checks it.
     */
    private String _class;

    public String get_class() {
        return _class;
    }

    public void set_class(String _class) {
        this._class = _class;
    }

    public float getTripOdograph() {
        return tripOdograph;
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

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }
}
