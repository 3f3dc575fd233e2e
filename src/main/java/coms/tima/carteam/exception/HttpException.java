/*
 * Checked exception pairing an HTTP-level error code with a message; ExceptionHandler2 uses the
 * code, not the message, as its lookup key.
 */
package coms.tima.carteam.exception;

public class HttpException extends BaseException {
    private String code;

    public HttpException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
