/*
 * Builds an ErrorHelper through a step-wise builder: callers set a context and a response error
 * listener in any order, then call build, which rejects either missing value with an
 * IllegalStateException and wraps both in a new ErrorHandler that the helper keeps.
 */
package coms.tima.carteam.error.core;

import android.content.Context;

import coms.tima.carteam.error.handler.ErrorHandler;
import coms.tima.carteam.error.handler.listener.ResponseErrorListener;

public class ErrorHelper {
    public final String tag = getClass().getSimpleName();
    private ErrorHandler handler;

    private ErrorHelper(Builder builder) {
        this.handler = builder.handler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ErrorHandler handler;
        private ResponseErrorListener responseErrorListener;
        private Context context;

        private Builder() {

        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setResponseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        /**
         * Each call creates a fresh ErrorHandler, and it is assigned to the builder field before
         * the private constructor runs because that constructor copies the handler from this
         * builder.
         */
        public ErrorHelper build() {
            if(context == null) {
                throw new IllegalStateException("context is required");
            }
            if(responseErrorListener == null) {
                throw new IllegalStateException("responseErroListener is required");
            }
            handler = new ErrorHandler(context, responseErrorListener);
            return new ErrorHelper(this);
        }
    }
}
