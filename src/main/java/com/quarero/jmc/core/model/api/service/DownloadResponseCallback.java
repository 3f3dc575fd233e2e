package com.quarero.jmc.core.model.api.service;

/**
 * Receives the result of a file download once the file is written.
 */
public interface DownloadResponseCallback<T> {

    void onNext(T response);

    void onError(Throwable e);
}
