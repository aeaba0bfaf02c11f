/*
 * Chooses what a TIFF decode produces: only the page count, or one page's bitmap.
 */
package com.evtania.app.tiff;

public enum TifDecodeType {
    PAGE_SIZE,
    PAGE_IMAGE;
}
