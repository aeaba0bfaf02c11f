/*
 * Holds four integer decode settings for image data, each defaulting to 0 until set. The setters
 * accept any value, zero and negative included, so range checks fall to whatever reads these back.
 */
package com.evtania.app.docsign.compat;

public class ImageDecodeParams {
    private int bitsPerComponent;
    private int colors;
    private int columns;
    private int predictor;

    public int getBitsPerComponent() {
        return bitsPerComponent;
    }

    public void setBitsPerComponent(final int bitsPerComponent) {
        this.bitsPerComponent = bitsPerComponent;
    }

    public int getColors() {
        return colors;
    }

    public void setColors(final int colors) {
        this.colors = colors;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(final int columns) {
        this.columns = columns;
    }

    public int getPredictor() {
        return predictor;
    }

    public void setPredictor(final int predictor) {
        this.predictor = predictor;
    }
}
