/*
 * Base of map-service replies with three strings passed through unchanged; it stands apart from
 * BaseResponse, whose fields are named status and errorMessage instead.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

/**
 * The envelope of the map service's replies: "success" is "True" or "False".
 */
public class BaseMapResponse implements Serializable {

    /**
     * Because success is a String, a check needs equals on its text; null means it was never set.
     */
    private String success;
    private String errorCode;
    private String errorMsg;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
