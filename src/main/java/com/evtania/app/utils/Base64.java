/*
 * encodeBytes output has no line breaks. decode reports malformed text as a checked IOException
 * instead of an IllegalArgumentException, so callers such as the stamp image decoding catch a
 * single exception type.
 */
package com.evtania.app.utils;

import java.io.IOException;

/**
 * Base64 helpers of the SDK over android.util.Base64 (no line wrapping).
 */
public final class Base64 {

    private Base64() {
    }

    public static String encodeBytes(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String data) throws IOException {
        try {
            return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("bad base64 text", e);
        }
    }
}
