/*
 * Adds one int real-name authentication status to the shared base response fields, read through
 * isRealName and written through setRealName.
 */
package com.quarero.jmc.core.model.entity.response;

public class AuthenticationResponse extends BaseResponse {
    /**
     * 实名认证状态
     */
    private int isRealName;

    public int isRealName() {
        return isRealName;
    }

    public void setRealName(int realName) {
        this.isRealName = realName;
    }


}
