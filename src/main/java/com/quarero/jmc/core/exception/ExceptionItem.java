package com.quarero.jmc.core.exception;

/**
 * One error code of the server with its English and Chinese text.
 */
public class ExceptionItem {

    private String errorCode;
    private String errorMsg;
    private String errorMsgCN;

    public ExceptionItem(String errorCode, String errorMsg, String errorMsgCN) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.errorMsgCN = errorMsgCN;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorMsgCN() {
        return errorMsgCN;
    }
}
