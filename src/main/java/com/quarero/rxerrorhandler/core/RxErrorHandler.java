/*
 * Passes each Throwable to the listener given at construction, together with the stored context.
 * With a null listener, errors are dropped.
 */
package com.quarero.rxerrorhandler.core;

import android.content.Context;

import com.quarero.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * Hands errors from the app's Rx streams to the one ResponseErroListener the application gives.
 */
public class RxErrorHandler {

    private final Context mContext;
    private final ResponseErroListener mResponseErroListener;

    public RxErrorHandler(Context context, ResponseErroListener responseErroListener) {
        this.mContext = context;
        this.mResponseErroListener = responseErroListener;
    }

    public void handleError(Throwable throwable) {
        if (mResponseErroListener == null) {
            return;
        }
        // A Throwable that is not an Exception, such as an Error, is wrapped with the original as
        // its cause, because the listener takes an Exception.
        Exception exception = throwable instanceof Exception
                ? (Exception) throwable : new Exception(throwable);
        mResponseErroListener.handleResponseError(mContext, exception);
    }
}
