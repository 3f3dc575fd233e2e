/*
 * Common envelope of the replies that extend it: five strings passed through by plain accessors
 * and a Status enum naming the status texts; subclasses add payload fields and inherit
 * Serializable and toString.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

/**
 * The common envelope of every reply: status, and the error code and message when it failed.
 */
public class BaseResponse implements Serializable {

    /**
     * Maps each constant to its wire text: SUCCESS is "SUCCEED", FAIL is "FAILED", NO_DATA is
     * "NO_DATA". Since the status field is a String, test it with
     * Status.SUCCESS.getStatus().equals(getStatus()), not with name(), which would give "SUCCESS".
     */
    public enum Status {
        SUCCESS("SUCCEED"), FAIL("FAILED"), NO_DATA("NO_DATA");

        private final String status;

        Status(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    private String status;
    private String errorCode;
    private String errorMessage;
    private String extMessage;
    private String operationId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getExtMessage() {
        return extMessage;
    }

    public void setExtMessage(String extMessage) {
        this.extMessage = extMessage;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    @Override
    public String toString() {
        // Uses the runtime simple name, so a subclass prints as, for example,
        // "LoginResponse{status='FAILED', ...}"; extMessage, operationId and subclass fields are
        // left out, and unset fields print as null.
        return getClass().getSimpleName() + "{status='" + status + "', errorCode='" + errorCode
                + "', errorMessage='" + errorMessage + "'}";
    }
}
