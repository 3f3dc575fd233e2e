/*
 * Reply carrying one AccountVo with an aid, an account type, a head picture path and a token, on
 * top of the BaseResponse envelope.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class LoginResponse extends BaseResponse {

    private com.quarero.jmc.core.model.entity.response.LoginResponse.AccountVo accountVo;

    public com.quarero.jmc.core.model.entity.response.LoginResponse.AccountVo getAccountVo() {
        return accountVo;
    }

    public void setAccountVo(com.quarero.jmc.core.model.entity.response.LoginResponse.AccountVo accountVo) {
        this.accountVo = accountVo;
    }


    /**
     * A different class from AccountResponse.AccountVo despite the shared simple name; the fully
     * qualified names keep them apart, and importing both by simple name would clash. It
     * implements Serializable itself so the enclosing reply can be serialized.
     */
    public static class AccountVo implements Serializable {
        private String aid;
        private String accType;
        private String headPicPath;
        private String token;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getAccType() {
            return accType;
        }

        public void setAccType(String accType) {
            this.accType = accType;
        }

        public String getHeadPicPath() {
            return headPicPath;
        }

        public void setHeadPicPath(String headPicPath) {
            this.headPicPath = headPicPath;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

    }
}
