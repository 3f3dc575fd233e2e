/*
 * Pairs one server error code with an English message and a localized text; ErrorCodes looks
 * entries up by code and returns the localized text.
 */
package coms.tima.carteam.exception;

public class ErrorCodeEntry {
    private String code;
    private String message;
    private String localizedMessage;

    public ErrorCodeEntry(){

    }

    public ErrorCodeEntry(String code, String message, String localizedMessage){
        this.code = code;
        this.message = message;
        this.localizedMessage = localizedMessage;
    }

    public String getCode() {
        return code;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }
}
