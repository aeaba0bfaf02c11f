/*
 * Declares static native reads of a byte range and an available-byte count, each keyed by an int
 * position.
 */
package com.evtania.app.base.data;

import androidx.annotation.Keep;

@Keep
public class NativeFileStream {
    public static native byte[] readFully(int position, int len);

    public static native byte[] read(int position, int len);

    public static native int getAvailableBytes(int position);
}
