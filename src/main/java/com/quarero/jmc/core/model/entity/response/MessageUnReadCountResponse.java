/*
 * Reply carrying one int count on the BaseResponse envelope; it reads 0 when never set.
 */
package com.quarero.jmc.core.model.entity.response;

public class MessageUnReadCountResponse extends BaseResponse {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
