package com.quarero.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told about every error the RxErrorHandler handles.
 */
public interface ResponseErroListener {

    void handleResponseError(Context context, Exception e);
}
