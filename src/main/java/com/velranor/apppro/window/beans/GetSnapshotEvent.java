/*
 * Carries one VehicleStatusResponse; the constructor stores the reference as given and the setter
 * can swap it, so a receiver sees whatever was set last.
 */
package com.velranor.apppro.window.beans;

import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;

/**
 * 获取快照
 */

public class GetSnapshotEvent {
    private VehicleStatusResponse response;

    public GetSnapshotEvent(VehicleStatusResponse response) {
        this.response = response;
    }

    public VehicleStatusResponse getResponse() {
        return response;
    }

    public void setResponse(VehicleStatusResponse response) {
        this.response = response;
    }
}
