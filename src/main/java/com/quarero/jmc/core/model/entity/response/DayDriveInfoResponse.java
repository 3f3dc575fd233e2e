/*
 * Reply carrying a list of DayDriveInfo as result, on top of the BaseResponse envelope; the list
 * is null until set.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

public class DayDriveInfoResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.DayDriveInfo> result;

    public List<com.quarero.jmc.core.model.entity.DayDriveInfo> getResult() {
        return result;
    }

    public void setResult(List<com.quarero.jmc.core.model.entity.DayDriveInfo> result) {
        this.result = result;
    }
}
