package com.evtania.app.pdf.viewer.page.model;

/**
 * Where an entity lies on its canvas: its top left as fractions of the canvas' width and height,
 * its scale and its rotation in degrees.
 */
public class Layer {

    public interface Limits {
        float MIN_SCALE = 0.06f;
        float MAX_SCALE = 4.0f;
        float INITIAL_SCALE = 0.4f;
    }

    private float rotationInDegrees;
    private float scale;
    private float x;
    private float y;

    public Layer() {
        reset();
    }

    public void reset() {
        this.rotationInDegrees = 0.0f;
        this.scale = 1.0f;
        this.x = 0.0f;
        this.y = 0.0f;
    }

    protected float getMaxScale() {
        return Limits.MAX_SCALE;
    }

    protected float getMinScale() {
        return Limits.MIN_SCALE;
    }

    public float getInitialScale() {
        return Limits.INITIAL_SCALE;
    }

    public float getLineSpacing() {
        return 1.0f;
    }

    public void postScale(float scaleDiff) {
        float newVal = scale + scaleDiff;
        if (newVal >= getMinScale() && newVal <= getMaxScale()) {
            scale = newVal;
        }
    }

    public void postRotate(float rotationInDegreesDiff) {
        this.rotationInDegrees = (this.rotationInDegrees + rotationInDegreesDiff) % 360.0f;
    }

    public void postTranslate(float dx, float dy) {
        this.x += dx;
        this.y += dy;
    }

    public float getRotationInDegrees() {
        return rotationInDegrees;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
