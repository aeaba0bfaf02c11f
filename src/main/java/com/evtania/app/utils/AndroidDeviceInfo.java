/*
 * Guesses whether the code runs on an emulator or under Robolectric by matching the Build
 * fingerprint, model, product and device strings; any single match returns true.
 */
package com.evtania.app.utils;

import android.os.Build;

public final class AndroidDeviceInfo {

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk") || "robolectric".equals(Build.DEVICE);
    }
}
