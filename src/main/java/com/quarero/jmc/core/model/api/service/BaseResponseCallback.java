package com.quarero.jmc.core.model.api.service;

/**
 * Receives the parsed reply of one request. The type argument names the entity the reply is
 * parsed into, so an implementation must state it directly.
 */
public interface BaseResponseCallback<T> {

    void onNext(T response);

    void onError(Throwable e);
}
