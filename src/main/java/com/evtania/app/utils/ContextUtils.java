/*
 * Keeps the application context in one static field, set by initApplicationContext and cleared by
 * destroy. Every other method reads that field, so initialisation must come first.
 */
package com.evtania.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Holds the application context of the SDK.
 */
public final class ContextUtils {

    private static Context sApplicationContext;

    private ContextUtils() {
    }

    public static void initApplicationContext(Context context) {
        // Falls back to the given context itself when it reports no application context.
        sApplicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    /** The pointer that the natives take for the application context: its identity hash. */
    public static long getApplicationContextPtr() {
        // Returns 0 when no context is set.
        return sApplicationContext == null ? 0L : System.identityHashCode(sApplicationContext);
    }

    public static String getAppMetaData(String key) {
        try {
            ApplicationInfo info = sApplicationContext.getPackageManager()
                    .getApplicationInfo(sApplicationContext.getPackageName(), PackageManager.GET_META_DATA);
            // A null metadata bundle gives null. Any failure, including a NullPointerException
            // before initialisation, is caught below and also gives null.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static void destroy() {
        sApplicationContext = null;
    }
}
