package com.evtania.app.pdf.viewer.page.listener;

import android.graphics.Canvas;

/**
 * Interface definition for a callback to provide a custom rendering on the document pages.
 */
public interface OnDrawListener {

    /**
     * Receives the page's width, height and index with the canvas, so drawing can be scaled to
     * that page.
     */
    void onDraw(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);

}
