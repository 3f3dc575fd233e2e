/*
 * Reply wrapping one AccountVo that holds a mobile number and a head picture path, on top of the
 * BaseResponse envelope.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class AccountResponse extends BaseResponse {

    private com.quarero.jmc.core.model.entity.response.AccountResponse.AccountVo accountVo;

    public com.quarero.jmc.core.model.entity.response.AccountResponse.AccountVo getAccountVo() {
        return accountVo;
    }

    public void setAccountVo(com.quarero.jmc.core.model.entity.response.AccountResponse.AccountVo accountVo) {
        this.accountVo = accountVo;
    }


    /**
     * Implements Serializable itself because a nested static class gains nothing from its outer
     * class; without it, Java serialization of an AccountResponse holding a non-null accountVo
     * would throw NotSerializableException. It is a different type from LoginResponse.AccountVo,
     * which the fully qualified names keep apart.
     */
    public static class AccountVo implements Serializable {
        private String mobile;
        private String headPicPath;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadPicPath() {
            return headPicPath;
        }

        public void setHeadPicPath(String headPicPath) {
            this.headPicPath = headPicPath;
        }

    }
}
