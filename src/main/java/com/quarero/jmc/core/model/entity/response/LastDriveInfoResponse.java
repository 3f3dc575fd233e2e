/*
 * Reply carrying result as a list of LastDriveInfo, on top of the BaseResponse envelope; it stays
 * null until set.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

public class LastDriveInfoResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.LastDriveInfo> result;

    public List<com.quarero.jmc.core.model.entity.LastDriveInfo> getResult() {
        return result;
    }

    public void setResult(List<com.quarero.jmc.core.model.entity.LastDriveInfo> result) {
        this.result = result;
    }
}
