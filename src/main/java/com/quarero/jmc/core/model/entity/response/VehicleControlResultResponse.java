/*
 * Reply carrying one Result with a status and an errCode, on top of the BaseResponse envelope.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class VehicleControlResultResponse extends BaseResponse {

    private com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse.Result result;

    public com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse.Result getResult() {
        return result;
    }

    public void setResult(com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse.Result result) {
        this.result = result;
    }


    /**
     * Its status and errCode are separate from the envelope's status and errorCode; nothing here
     * keeps the two pairs consistent, so a caller has to read both. It is Serializable itself so
     * the reply can be serialized.
     */
    public static class Result implements Serializable {
        private String status;
        private String errCode;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getErrCode() {
            return errCode;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

    }
}
