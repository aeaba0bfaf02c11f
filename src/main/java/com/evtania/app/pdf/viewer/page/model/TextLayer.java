/*
 * Layer that carries a text string and its Font, with fixed scale limits and line spacing taken
 * from the Limits constants.
 */
package com.evtania.app.pdf.viewer.page.model;

import android.graphics.Color;

public class TextLayer extends Layer {

    /**
     * SCALE_MIN and SCALE_MAX bound this layer's scale at 0.20 and 1 through the getters below.
     */
    public interface Limits {

        float SCALE_MAX = 1f;
        float SCALE_MIN = 0.20f;

        float ROW_SPACING = 0.13f;

        float STROKE_WIDTH = 0.008f;

        float TEXT_SIZE_RATIO = 0.075f;

        int DEFAULT_COLOR = Color.BLACK;

        float LINE_HEIGHT_RATIO = 0.80f;
    }

    private String text;
    private Font font;

    /**
     * Runs Layer's reset first, then leaves the text empty rather than null and installs a new
     * default Font.
     */
    @Override
    public void reset() {
        super.reset();
        this.text = "";
        this.font = new Font();
    }

    public Font getFont() {
        return font;
    }

    public String getText() {
        return text;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setText(String text) {
        this.text = text;
    }


    @Override
    protected float getMaxScale() {
        return Limits.SCALE_MAX;
    }

    @Override
    protected float getMinScale() {
        return Limits.SCALE_MIN;
    }


    @Override
    public float getLineSpacing() {
        return Limits.LINE_HEIGHT_RATIO;
    }
}
