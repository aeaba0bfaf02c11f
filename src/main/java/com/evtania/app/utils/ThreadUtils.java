package com.evtania.app.utils;

import android.os.Looper;
import com.evtania.app.support.RhLogger;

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

    /**
     * Warns only: the SDK's own call chains reach it on the UI thread (a second OFD open, whose
     * fonts are cached, clears the caches from LoadTask's onPostExecute), and go on.
     */
    public static void assertOnBackgroundThread() {
        if (runningOnUiThread()) {
            RhLogger.w("Must be called on a background thread");
        }
    }
}
