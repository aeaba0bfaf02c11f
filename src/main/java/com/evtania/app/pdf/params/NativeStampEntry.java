/*
 * Holds a stamp's page, a box given in double coordinates from its left and bottom edges, the
 * stamp data and an identifier. getStampData turns that box into an integer Rect and wraps it in a
 * V8Stamp.
 */
package com.evtania.app.pdf.params;

import android.graphics.Rect;

import androidx.annotation.Keep;

@Keep
public class NativeStampEntry {
    private int page;
    private double left;
    private double bottom;
    private double width;
    private double height;
    private PDFStampData data;
    private String stampIdentifier;

    public NativeStampEntry(int page,
                            double left,
                            double bottom,
                            double width,
                            double height,
                            PDFStampData data, String stampIdentifier) {
        this.page = page;
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
        this.data = data;
        this.stampIdentifier = stampIdentifier;
    }

    public double getBottom() {
        return bottom;
    }

    public PDFStampData getData() {
        return data;
    }

    public double getHeight() {
        return height;
    }

    public double getLeft() {
        return left;
    }

    public int getPage() {
        return page;
    }

    public V8Stamp getStampData() {
        // Each value is truncated to int on its own before adding, and top is bottom plus height,
        // so top ends up larger than bottom; left 10.7, bottom 20.9, width 30.8 and height 40.6
        // give Rect(10, 60, 40, 20).
        Rect rect = new Rect((int) left,
                (int) bottom + (int) height,
                (int) left + (int) width, (int) bottom);
        return new V8Stamp(stampIdentifier, data, rect);
    }

    public String getStampIdentifier() {
        return stampIdentifier;
    }

    public double getWidth() {
        return width;
    }
}
