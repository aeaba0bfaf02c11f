/*
 * Pairs a decoded page's Bitmap with its page number; both are set once in the constructor and
 * only read back.
 */
package com.evtania.app.tiff;

import android.graphics.Bitmap;

/**
 * One decoded page of a TIFF file.
 */
public class DecodedTiffImage {

    private final int pageNumber;
    private final Bitmap bitmap;

    public DecodedTiffImage(int pageNumber, Bitmap bitmap) {
        this.pageNumber = pageNumber;
        this.bitmap = bitmap;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
