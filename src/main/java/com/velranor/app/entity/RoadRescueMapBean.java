/*
 * Holds one point of a road-rescue trace as a plain mutable bean: an integer rescue id and trace
 * id, a creation time kept as text, and a latitude and longitude also kept as text. Each setter
 * stores its argument as given, with no parsing or checks.
 */
package com.velranor.app.entity;

public class RoadRescueMapBean {

    private String CREATED_AT;
    private int ROAD_RESCUE_ID;
    private int TRACE_ID;
    /**
     * Coordinates are strings, so callers must parse them before any distance or map math.
     */
    private String TRACE_LATITUDE;
    private String TRACE_LONGITUDE;

    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    public int getROAD_RESCUE_ID() {
        return ROAD_RESCUE_ID;
    }

    public void setROAD_RESCUE_ID(int ROAD_RESCUE_ID) {
        this.ROAD_RESCUE_ID = ROAD_RESCUE_ID;
    }

    public int getTRACE_ID() {
        return TRACE_ID;
    }

    public void setTRACE_ID(int TRACE_ID) {
        this.TRACE_ID = TRACE_ID;
    }

    public String getTRACE_LATITUDE() {
        return TRACE_LATITUDE;
    }

    public void setTRACE_LATITUDE(String TRACE_LATITUDE) {
        this.TRACE_LATITUDE = TRACE_LATITUDE;
    }

    public String getTRACE_LONGITUDE() {
        return TRACE_LONGITUDE;
    }

    public void setTRACE_LONGITUDE(String TRACE_LONGITUDE) {
        this.TRACE_LONGITUDE = TRACE_LONGITUDE;
    }
}
