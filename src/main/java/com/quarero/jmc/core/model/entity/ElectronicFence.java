/*
 * Serializable description of one fence: id, title, status and inOut strings, a float radius and a
 * list of Geo points. A radius and a point list sit side by side, and nothing here decides which
 * applies or checks that they agree; the list is stored as passed and is null until set.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElectronicFence implements Serializable {

    private String status;
    private String inOut;
    private String id;
    private String title;
    private float radius;
    private List<com.quarero.jmc.core.model.entity.Geo> geos;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<com.quarero.jmc.core.model.entity.Geo> getGeos() {
        return geos;
    }

    public void setGeos(List<com.quarero.jmc.core.model.entity.Geo> geos) {
        this.geos = geos;
    }
}
