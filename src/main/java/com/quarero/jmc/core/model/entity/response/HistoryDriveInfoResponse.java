/*
 * Reply carrying a single HistoryDriveInfo as result, not a list as in the day, month and last
 * drive replies.
 */
package com.quarero.jmc.core.model.entity.response;

public class HistoryDriveInfoResponse extends BaseResponse {

    private com.quarero.jmc.core.model.entity.HistoryDriveInfo result;

    public com.quarero.jmc.core.model.entity.HistoryDriveInfo getResult() {
        return result;
    }

    public void setResult(com.quarero.jmc.core.model.entity.HistoryDriveInfo result) {
        this.result = result;
    }
}
