package com.evtania.app.utils;

import android.os.Looper;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static boolean runningOnUiThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void assertOnUiThread() {
        if (!runningOnUiThread()) {
            throw new IllegalStateException("Must be called on the UI thread");
        }
    }

    public static void assertOnBackgroundThread() {
        if (runningOnUiThread()) {
            throw new IllegalStateException("Must be called on a background thread");
        }
    }
}
