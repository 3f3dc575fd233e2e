/*
 * Holds a name and a value, both as strings, with a no-argument constructor so the fields can be
 * filled through setters, and Serializable so the object can be written with Java serialization.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

/**
 * One named figure of a vehicle count.
 */
public class CarCountBean implements Serializable {
    public CarCountBean() {
    }

    public CarCountBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
