/*
 * Reply carrying a list of DriveInfo as result, on top of the BaseResponse envelope; the setter
 * keeps the given list itself.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

public class DriveInfoListResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.DriveInfo> result;

    public List<com.quarero.jmc.core.model.entity.DriveInfo> getResult() {
        return result;
    }

    public void setResult(List<com.quarero.jmc.core.model.entity.DriveInfo> result) {
        this.result = result;
    }
}
