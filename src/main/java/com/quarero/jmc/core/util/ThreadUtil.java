/*
 * Posts tasks to a handler on the main looper, so they run on the main thread after the delay,
 * even when called from that thread.
 */
package com.quarero.jmc.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class ThreadUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    public static void runInUIThread(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
