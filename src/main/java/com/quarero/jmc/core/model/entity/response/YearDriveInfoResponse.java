/*
 * Response type that adds a single YearDriveInfo result to what BaseResponse carries; the result
 * stays null until setResult is called.
 */
package com.quarero.jmc.core.model.entity.response;

public class YearDriveInfoResponse extends BaseResponse {

    private com.quarero.jmc.core.model.entity.YearDriveInfo result;

    public com.quarero.jmc.core.model.entity.YearDriveInfo getResult() {
        return result;
    }

    public void setResult(com.quarero.jmc.core.model.entity.YearDriveInfo result) {
        this.result = result;
    }
}
