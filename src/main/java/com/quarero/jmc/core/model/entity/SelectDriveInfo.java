/*
 * Serializable pairing of a DriveInfo reference with an open flag, built only by the default
 * constructor, so both stay at null and false until set.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class SelectDriveInfo implements Serializable {

    private com.quarero.jmc.core.model.entity.DriveInfo driveInfo;
    private boolean open;

    public com.quarero.jmc.core.model.entity.DriveInfo getDriveInfo() {
        return driveInfo;
    }

    public void setDriveInfo(com.quarero.jmc.core.model.entity.DriveInfo driveInfo) {
        this.driveInfo = driveInfo;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
