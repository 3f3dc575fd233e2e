/*
 * Keeps the context and response error listener that ErrorHelper.Builder.build passes in, in two
 * private fields set once by the constructor.
 */
package coms.tima.carteam.error.handler;

import android.content.Context;

import coms.tima.carteam.error.handler.listener.ResponseErrorListener;

public class ErrorHandler {

    public final String tag = getClass().getSimpleName();

    private ResponseErrorListener responseErrorListener;
    private Context context;

    public ErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.responseErrorListener = responseErrorListener;
        this.context = context;
    }
}
