package com.evtania.app.pdf.toolbox.image;

/**
 * An image's raw samples, row by row: three bytes (R, G, B) a pixel, or one a pixel for a mask,
 * with the alpha channel as an optional soft mask.
 */
public class ImageData {

    private final int width;
    private final int height;
    private final int colorComponents;
    private final byte[] data;
    private ImageData imageMask;

    ImageData(int width, int height, int colorComponents, byte[] data) {
        this.width = width;
        this.height = height;
        this.colorComponents = colorComponents;
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getColorComponents() {
        return colorComponents;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Null when the image is opaque.
     */
    public ImageData getImageMask() {
        return imageMask;
    }

    void setImageMask(ImageData imageMask) {
        this.imageMask = imageMask;
    }
}
