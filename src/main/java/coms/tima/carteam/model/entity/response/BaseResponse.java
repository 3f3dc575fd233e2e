/*
 * Status stays a plain string, so a value the enum does not list still arrives unchanged; the
 * Status constants give the two known texts through getStatus, e.g. SUCCESS.getStatus() returns
 * "SUCCEED", for comparing with a response's getStatus().
 */
package coms.tima.carteam.model.entity.response;

import java.io.Serializable;

/**
 * Envelope of every service answer: status SUCCEED or NO_DATA, or an error code and messages.
 */
public class BaseResponse implements Serializable {
    private String status;
    private String errorCode;
    private String errorMessage;
    /**
     * A second message field beside errorMessage; nothing here combines the two.
     */
    private String extMessage;

    /**
     * A status text outside these two, or a null status, matches neither constant.
     */
    public enum Status {
        SUCCESS("SUCCEED"),
        NO_DATA("NO_DATA");

        private final String status;

        Status(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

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
}
