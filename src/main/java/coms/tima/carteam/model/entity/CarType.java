/*
 * Holds a type label and a selected flag that setSelected changes in place, so a list can toggle a
 * choice without replacing the object; the no-argument constructor leaves type null and selected
 * false.
 */
package coms.tima.carteam.model.entity;

import java.io.Serializable;

/**
 * A choice of a multi-select list and whether it is chosen.
 */
public class CarType implements Serializable {
    public CarType() {
    }

    public CarType(String type, boolean selected) {
        this.type = type;
        this.selected = selected;
    }

    private String type;
    private boolean selected;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
