/*
 * Serializable pairing of a MonthDriveInfo with an open flag and a date string, all given at
 * construction; with no no-argument constructor, instances come only from the three-argument one.
 * The date string is stored as given and is not checked against the summary's generateTime.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class SelectMonthDriveInfo implements Serializable {

    private com.quarero.jmc.core.model.entity.MonthDriveInfo monthDriveInfo;
    private boolean open;
    private String date;

    public com.quarero.jmc.core.model.entity.MonthDriveInfo getMonthDriveInfo() {
        return monthDriveInfo;
    }

    public void setMonthDriveInfo(com.quarero.jmc.core.model.entity.MonthDriveInfo monthDriveInfo) {
        this.monthDriveInfo = monthDriveInfo;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public SelectMonthDriveInfo(MonthDriveInfo monthDriveInfo, boolean open, String date) {
        this.monthDriveInfo = monthDriveInfo;
        this.open = open;
        this.date = date;
    }
}
