/*
 * Enumerates the framework's error cases, each pairing a short numeric code with a message, and
 * exposes them through the IError contract under one fixed namespace.
 */
package com.velranor.apppro.window.utils.core.exception;

public enum BracketError implements IError {
    INTERNAL_ERROR("0000", "Internal Exception"),

    INVALID_TOKEN("0001", "Invalid Token"),

    INVALID_REQUEST_ENTITY("0002", "Invalid request entity"),

    SUB_APP_NOT_FOUND("0003", "Sub app not found"),

    INVALID_RESPONSE_DATA("0004", "Invalid response data"),


    INVALID_SUB_APP_ACTIVITY("0005", "Invalid Sub app activity, it must extends the super class 'TAABSubAppActivity"),

    SUB_APP_ID_NOT_MATCHED("0006", "Sub app ID not matched, the return of method getSubAppId must match the name of the properties file."),

    PACKAGENAME_NOT_FOUND("0007","package name not found");

    BracketError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Shared by every constant, so all codes fall under one namespace.
     */
    private static final String ns= "FrameBracket";
    String errorCode;
    String errorMessage;

    @Override
    public String getNamespace() {
        return ns;
    }

    @Override
    public String getErrorCode() {
        // Prefixes the code with the namespace, so SUB_APP_NOT_FOUND yields "FrameBracket.0003",
        // while getErrorMessage returns the message without any prefix.
        return ns +"."+ errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

}
