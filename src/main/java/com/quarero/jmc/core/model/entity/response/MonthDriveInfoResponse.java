/*
 * Reply carrying a list of MonthDriveInfo as result, on top of the BaseResponse envelope; it
 * matches DayDriveInfoResponse in shape.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

public class MonthDriveInfoResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.MonthDriveInfo> result;

    public List<com.quarero.jmc.core.model.entity.MonthDriveInfo> getResult() {
        return result;
    }

    public void setResult(List<com.quarero.jmc.core.model.entity.MonthDriveInfo> result) {
        this.result = result;
    }
}
