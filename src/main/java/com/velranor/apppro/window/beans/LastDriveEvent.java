/*
 * Carries one LastDriveInfoResponse, set by the constructor and replaceable through the setter;
 * the getter returns the stored reference.
 */
package com.velranor.apppro.window.beans;

import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;

/**
 * 上次驾驶
 */

public class LastDriveEvent {
    private LastDriveInfoResponse response;

    public LastDriveInfoResponse getResponse() {
        return response;
    }

    public void setResponse(LastDriveInfoResponse response) {
        this.response = response;
    }

    public LastDriveEvent(LastDriveInfoResponse response) {
        this.response = response;
    }
}
