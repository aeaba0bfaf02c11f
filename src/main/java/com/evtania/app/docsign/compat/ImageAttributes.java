/*
 * Plain mutable holder for an image's size, color space, decode parameters, gamma, white point,
 * matrix, mask and rendering intent. Only the two string setters change their input; every other
 * setter stores the value as given. Arrays are kept by reference, so later changes made by the
 * caller show through the getters.
 */
package com.evtania.app.docsign.compat;

import com.evtania.app.pdf.toolbox.image.ImageData;

public class ImageAttributes {

    private String colorSpace;

    private ImageDecodeParams decodeParams;

    private float[] gammaValues;

    private int height;

    private ImageData imageMask;

    private String intent;

    private float[] matrix;

    private float[] whitePoint;

    private int width;

    public String getColorSpace() {
        return colorSpace;
    }

    /**
     * Strips exactly one leading slash, so "/DeviceRGB" is stored as "DeviceRGB" and "//X" as
     * "/X"; null and unprefixed values pass through unchanged.
     */
    public void setColorSpace(String colorSpace) {
        if (colorSpace != null && colorSpace.startsWith("/")) {
            this.colorSpace = colorSpace.substring(1);
        } else {
            this.colorSpace = colorSpace;
        }
    }

    public ImageDecodeParams getDecodeParams() {
        return decodeParams;
    }

    public void setDecodeParams(ImageDecodeParams decodeParams) {
        this.decodeParams = decodeParams;
    }

    public float[] getGammaValues() {
        return gammaValues;
    }

    public void setGammaValues(float[] gammaValues) {
        this.gammaValues = gammaValues;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public ImageData getImageMask() {
        return imageMask;
    }

    public void setImageMask(final ImageData imageMask) {
        this.imageMask = imageMask;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        // Same single-slash rule as setColorSpace: "/Perceptual" is stored as "Perceptual", and
        // null stays null.
        if (intent != null && intent.startsWith("/")) {
            this.intent = intent.substring(1);
        } else {
            this.intent = intent;
        }
    }

    public float[] getMatrix() {
        return matrix;
    }

    public void setMatrix(float[] matrix) {
        this.matrix = matrix;
    }

    public float[] getWhitePoint() {
        return whitePoint;
    }

    public void setWhitePoint(float[] whitePoint) {
        this.whitePoint = whitePoint;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(final int width) {
        this.width = width;
    }
}
