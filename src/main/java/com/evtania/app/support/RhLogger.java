/*
 * Static logging facade that writes every message under one tag, the same string as
 * DocumentsLibrary.TAG. Debug and verbose output, internal messages, networking output and
 * license-info output are each switched on by their own public static flag. Error, info and
 * warning output always logs, and the long-named methods only forward to the short ones.
 */
package com.evtania.app.support;

import android.util.Log;

import androidx.annotation.Keep;

@Keep
public final class RhLogger {
    /**
     * Gates d() and v(); initOnBackgroundThread's log lines depend on it.
     */
    @Keep
    public static boolean debug;
    @Keep
    public static boolean debugNetworking;
    @Keep
    public static boolean debugWPSLicenseInfo;
    /**
     * Gates intd(); initOnBackgroundThread also checks it before printing provision details.
     */
    @Keep
    public static boolean printInternalMessage;

    private static String TAG = "DocsMobile";

    @Keep
    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    @Keep
    public static  void debug(String msg) {
        d(msg);
    }

    /**
     * Not gated by any flag, unlike d() and v().
     */
    @Keep
    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    @Keep
    public static  void error(String msg) {
        e(msg);
    }

    @Keep
    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    @Keep
    public static void info(String msg) {
        i(msg);
    }

    @Keep
    public static void intd(String msg) {
        if (printInternalMessage) {
            Log.i(TAG, msg);
        }
    }

    @Keep
    public static void netlog(String msg) {
        if (debugNetworking) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Gated by debugWPSLicenseInfo and logged at verbose level.
     */
    @Keep
    public static void printWPSLicenseInfo(String msg) {
        if (debugWPSLicenseInfo) {
            Log.v(TAG, msg);
        }
    }

    @Keep
    public static void v(String msg) {
        if (debug) {
            Log.v(TAG, msg);
        }
    }

    @Keep
    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    @Keep
    public static  void warn(String msg) {
        w(msg);
    }

    @Keep
    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    @Keep
    public static void error(String msg, Throwable tr) {
        e(msg, tr);
    }

    @Keep
    public static void e(Throwable tr) {
        Log.e(TAG, "", tr);
    }

    @Keep
    public static void error(Throwable tr) {
        e(tr);
    }
}
