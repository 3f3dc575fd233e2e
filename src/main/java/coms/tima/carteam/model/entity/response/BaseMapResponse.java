/*
 * Holds an error code, an error message and a success flag as three Serializable strings, with
 * setters that assign the capitalized fields directly.
 */
package coms.tima.carteam.model.entity.response;

import java.io.Serializable;

public class BaseMapResponse implements Serializable {
    private String ErrorCode;
    private String ErrorMsg;
    /**
     * Success is a String, not a boolean, so callers compare its text instead of testing it.
     */
    private String Success;

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public String getSuccess() {
        return Success;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public void setSuccess(String success) {
        Success = success;
    }
}
