/*
 * Installs itself as the process-wide uncaught-exception handler when first created. It logs each
 * crash's thread name and stack trace, then passes the exception to whichever handler was
 * installed before it.
 */
package com.quarero.jmc.core.app;

import android.content.Context;

import com.quarero.arms.utils.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 崩溃捕获器: logs an uncaught exception with its stack trace, then hands it to the handler that
 * was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;

    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler(Context context) {
        this.mContext = context;
        // Read before the replacement below, so it holds the previous handler rather than this
        // object.
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public synchronized static CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        // Goes through LogUtils, so nothing is written while its isLog switch is false.
        LogUtils.debugInfo("CrashHandler", thread.getName() + "\n" + writer);
        // With no earlier handler, the exception ends here after logging.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
