/*
 * Request describing one fence as plain fields, extending BaseRequest. Every accessor reads or
 * writes its field directly, with no checks or conversion, so values reach the request exactly as
 * the caller set them.
 */
package com.quarero.jmc.core.model.entity.request;

import java.util.List;

public class EFenceRequest extends BaseRequest {

    private String shapeType;
    private String title;
    /**
     * A float, so it reads 0.0 until set; nothing here ties it to shapeType or to geos.
     */
    private float radius;
    private String status;
    private String inOut;
    private String uniqueId;
    /**
     * Holds the caller's list itself, so adding to that list after setGeos still changes this
     * request; it stays null until set.
     */
    private List<com.quarero.jmc.core.model.entity.Geo> geos;
    private String id;

    public String getShapeType() {
        return shapeType;
    }

    public void setShapeType(String shapeType) {
        this.shapeType = shapeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInOut() {
        return inOut;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public List<com.quarero.jmc.core.model.entity.Geo> getGeos() {
        return geos;
    }

    public void setGeos(List<com.quarero.jmc.core.model.entity.Geo> geos) {
        this.geos = geos;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
