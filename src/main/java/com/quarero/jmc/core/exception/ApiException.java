package com.quarero.jmc.core.exception;

/**
 * A reply the server marked as failed: its error code and message.
 */
public class ApiException extends RuntimeException {

    private String errorCode;

    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
