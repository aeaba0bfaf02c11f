// Stand-in for the SDK's native PDF page renderer (not rebuilt): a page size in points or pixels.
package com.evtania.app.jni.compat;

public class SizeF {

    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
