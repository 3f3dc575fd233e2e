package com.quarero.jmc.core.model.api.service;

/**
 * Receives the result of a file download once the file is written.
 */
public interface DownloadResponseCallback<T> {

    void onNext(T response);

    void onError(Throwable e);

    /**
     * Progress of the download: bytes so far, total bytes, and whether it has finished.
     */
    void onLoading(long current, long total, boolean done);
}
