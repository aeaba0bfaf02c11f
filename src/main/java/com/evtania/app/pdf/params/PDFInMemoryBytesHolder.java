/*
 * A single static slot shared by all callers. setImageBytes replaces the stored reference, and
 * clear sets it to null.
 */
package com.evtania.app.pdf.params;

/**
 * 内存缓存。
 */
public final class PDFInMemoryBytesHolder {
    private static byte[] imageBytes;

    public static void clear() {
        imageBytes = null;
    }

    public static byte[] getImageBytes() {
        return imageBytes;
    }

    public static void setImageBytes(byte[] imageBytes) {
        PDFInMemoryBytesHolder.imageBytes = imageBytes;
    }
}
