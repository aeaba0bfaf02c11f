/*
 * Draws on a canvas, given the page size and the displayed page index.
 */
package com.evtania.app.pdf.viewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onDraw(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
