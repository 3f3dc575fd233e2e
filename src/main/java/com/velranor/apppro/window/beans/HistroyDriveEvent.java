/*
 * Carries one HistoryDriveInfoResponse taken by the constructor; the setter can replace it, so a
 * receiver reads the last value set.
 */
package com.velranor.apppro.window.beans;

import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;

/**
 * 历史驾驶
 */

public class HistroyDriveEvent {
    private HistoryDriveInfoResponse response;

    public HistoryDriveInfoResponse getResponse() {
        return response;
    }

    public void setResponse(HistoryDriveInfoResponse response) {
        this.response = response;
    }

    public HistroyDriveEvent(HistoryDriveInfoResponse response) {
        this.response = response;
    }
}
