/*
 * Declares an empty listener type that ErrorHelper's builder requires before it will build.
 */
package coms.tima.carteam.error.handler.listener;

public interface ResponseErrorListener {
}
