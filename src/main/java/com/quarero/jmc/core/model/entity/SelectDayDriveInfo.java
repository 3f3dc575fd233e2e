/*
 * Serializable pair of a DayDriveInfo reference and a boolean open flag; only the default
 * constructor exists, so open starts false and dayDriveInfo null until the setters run.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class SelectDayDriveInfo implements Serializable {

    private com.quarero.jmc.core.model.entity.DayDriveInfo dayDriveInfo;
    private boolean open;

    public com.quarero.jmc.core.model.entity.DayDriveInfo getDayDriveInfo() {
        return dayDriveInfo;
    }

    public void setDayDriveInfo(com.quarero.jmc.core.model.entity.DayDriveInfo dayDriveInfo) {
        this.dayDriveInfo = dayDriveInfo;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
