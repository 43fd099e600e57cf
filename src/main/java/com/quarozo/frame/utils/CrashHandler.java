/*
 * Handles uncaught exceptions by logging the crash with the thread name, then forwarding it to
 * whatever default handler existed when the single instance was first built.
 */
package com.quarozo.frame.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it to the handler installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static synchronized CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("CrashHandler", "crash in " + t.getName(), e);
        // Skipping itself avoids endless recursion if it was already the default when constructed;
        // with no previous handler the crash is only logged.
        if (previous != null && previous != this) {
            previous.uncaughtException(t, e);
        }
    }
}
