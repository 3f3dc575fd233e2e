/*
 * Reply carrying one boolean result on the BaseResponse envelope; it reads false when never set.
 */
package com.quarero.jmc.core.model.entity.response;

public class TboxOnLineResponse extends BaseResponse {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
