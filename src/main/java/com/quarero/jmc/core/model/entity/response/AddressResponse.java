/*
 * Map-service reply carrying a formatted address in Result plus an int status, extending
 * BaseMapResponse rather than BaseResponse, so it has the success, errorCode and errorMsg strings
 * but no operationId.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class AddressResponse extends BaseMapResponse {

    private com.quarero.jmc.core.model.entity.response.AddressResponse.Result result;
    /**
     * A primitive int, so a reply without it reads as 0, the same as an explicit 0.
     */
    private int status;

    public com.quarero.jmc.core.model.entity.response.AddressResponse.Result getResult() {
        return result;
    }

    public void setResult(com.quarero.jmc.core.model.entity.response.AddressResponse.Result result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public static class Result implements Serializable {
        /**
         * The accessors keep the underscore, so the bean property is formatted_address, not
         * formattedAddress.
         */
        private String formatted_address;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

    }
}
