package com.evtania.app.pdf.viewer.page.text;

/**
 * A straight line on a page, from (startX, startY) to (endX, endY), in page coordinates.
 */
public class PdfTextLine {

    private final float startX;
    private final float startY;
    private final float endX;
    private final float endY;

    public PdfTextLine(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }
}
