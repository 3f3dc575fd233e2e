/*
 * Checked exception carrying an optional string error code beside its message; the code stays null
 * until setCode is called, and ExceptionHandler2 treats null or empty as no code.
 */
package coms.tima.carteam.exception;

public class ApiException extends Exception {

    public ApiException() {
        super();
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
