/*
 * Receiver for one request's outcome; its type argument T selects the bean class that
 * ResponseSubscriber parses.
 */
package coms.tima.carteam.model.api.service;

public interface ResultCallback<T> {

    void onNext(T data);

    void onError(Throwable tr);
}
