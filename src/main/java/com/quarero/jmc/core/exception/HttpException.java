package com.quarero.jmc.core.exception;

/**
 * A request that failed before a reply could be read: the code names the cause and the message
 * is what the user is shown.
 */
public class HttpException extends RuntimeException {

    private String errorCode;

    public HttpException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
