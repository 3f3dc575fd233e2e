/*
 * Checked exception base that takes only a message; HttpException extends it.
 */
package coms.tima.carteam.exception;

public class BaseException extends Exception{

    public BaseException(String message) {
        super(message);
    }

}
