/*
 * Loads the app's native libraries in a fixed order and then starts the native network tools;
 * unload only stops those tools.
 */
package com.evtania.app.utils;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class NativesHelper {

    @SuppressLint("ObsoleteSdkInt")
    public static void load() {
        // Below KitKat two extra libraries are loaded ahead of the rest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            System.loadLibrary("pdfsdk");
            System.loadLibrary("pdfsdk_base");
        }
        System.loadLibrary("office_sdk");
        System.loadLibrary("docsign_sdk");
        System.loadLibrary("docsign_cdata");
        // Must follow the loads, since a native method only links once the library defining it has
        // been loaded.
        loadNetTools();
    }

    public static void unload() {
        unloadNetTools();
    }

    public static native void cancelAnyNetworkOps();

    private static native void loadNetTools();

    private static native void unloadNetTools();

}
