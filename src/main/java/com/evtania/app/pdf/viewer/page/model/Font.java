package com.evtania.app.pdf.viewer.page.model;

/**
 * The font of a text entity: its colour, its face (a name the FontProvider knows) and its size as
 * a fraction of the canvas' height.
 */
public class Font {

    private static final float MIN_SIZE = 0.01f;

    private int color;
    private String typeface;
    private float size;

    public void increaseSize(float diff) {
        size = size + diff;
    }

    public void decreaseSize(float diff) {
        if (size - diff >= MIN_SIZE) {
            size = size - diff;
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public void setFontName(String fontName) {
        setTypeface(fontName);
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
