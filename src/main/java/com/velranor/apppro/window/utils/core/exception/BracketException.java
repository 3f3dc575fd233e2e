package com.velranor.apppro.window.utils.core.exception;

/**
 * Thrown while the sub apps are prepared; carries the BracketError that tells what went wrong
 * (INTERNAL_ERROR when none is given).
 */
public class BracketException extends RuntimeException {

    private final IError error;

    public BracketException(String message) {
        this(message, BracketError.INTERNAL_ERROR);
    }

    public BracketException(String message, IError error) {
        super(message);
        this.error = error;
    }

    public BracketException(String message, Throwable cause, IError error) {
        super(message, cause);
        this.error = error;
    }

    public IError getError() {
        return error;
    }
}
