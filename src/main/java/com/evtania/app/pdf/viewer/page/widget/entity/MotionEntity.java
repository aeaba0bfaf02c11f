/*
 * Keeps an overlay item's place in its Layer as fractions of the canvas and turns it into pixels
 * when needed. updateMatrix builds the content-to-canvas transform from the layer's position,
 * rotation and scale times holyScale. Both draw and containsPoint rebuild that transform first, so
 * changes to the layer show without any separate call. Subclasses supply the content size,
 * drawing, bitmap and release.
 */
package com.evtania.app.pdf.viewer.page.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtania.app.pdf.viewer.page.model.Layer;

/**
 * Something drawn over the page that the user can select, move, scale and rotate: a picture or a
 * piece of text. Its {@link Layer} holds where it lies, as fractions of the canvas' size.
 */
public abstract class MotionEntity {

    @NonNull
    protected final Layer layer;
    /**
     * The matrix is rebuilt from the layer on each draw or hit test, so it is never a source of
     * truth.
     */
    protected final Matrix matrix = new Matrix();
    /**
     * Layer fractions are multiplied by these sizes to get pixels, and moveCenterTo divides by
     * them, so a zero size yields infinite or NaN fractions.
     */
    protected int canvasWidth;
    protected int canvasHeight;
    /** The scale that makes the content as wide as the canvas at a layer scale of 1. */
    protected float holyScale = 1f;
    private boolean selected;
    @NonNull
    private Paint borderPaint = new Paint();

    public MotionEntity(@NonNull Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    @NonNull
    public Layer getLayer() {
        return layer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBorderPaint(@NonNull Paint borderPaint) {
        this.borderPaint = borderPaint;
    }

    /** The content's own size in pixels. */
    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void drawContent(@NonNull Canvas canvas, @Nullable Paint drawingPaint);

    @Nullable
    public abstract Bitmap getBitmap();

    public abstract void release();

    private float scaledWidth() {
        return getWidth() * holyScale * layer.getScale();
    }

    private float scaledHeight() {
        return getHeight() * holyScale * layer.getScale();
    }

    /**
     * With pre-concatenation, a content point is first scaled, then rotated about the centre of
     * the scaled box, then moved to the layer's top left. As a result, rotation turns the entity
     * about its own centre.
     */
    protected void updateMatrix() {
        matrix.reset();
        float topLeftX = layer.getX() * canvasWidth;
        float topLeftY = layer.getY() * canvasHeight;
        float scale = holyScale * layer.getScale();
        matrix.preTranslate(topLeftX, topLeftY);
        matrix.preRotate(layer.getRotationInDegrees(), scaledWidth() / 2f, scaledHeight() / 2f);
        matrix.preScale(scale, scale);
    }

    /** The top left in pixels. */
    public PointF getPosition() {
        return new PointF(layer.getX() * canvasWidth, layer.getY() * canvasHeight);
    }

    /** The drawn size in pixels. */
    public PointF getSize() {
        return new PointF(scaledWidth(), scaledHeight());
    }

    /**
     * For example, with layer x 0.1 on a 1000 px canvas, content width 200, holyScale 0.5 and
     * layer scale 2, the left is 100 and the drawn width 200, so the centre x is 200.
     */
    public float getAbsoluteCenterX() {
        return layer.getX() * canvasWidth + scaledWidth() / 2f;
    }

    public float getAbsoluteCenterY() {
        return layer.getY() * canvasHeight + scaledHeight() / 2f;
    }

    public PointF getAbsoluteCenter() {
        return new PointF(getAbsoluteCenterX(), getAbsoluteCenterY());
    }

    /**
     * This inverts getAbsoluteCenterX and getAbsoluteCenterY, storing the top left that puts the
     * entity's centre at the given pixel.
     */
    public void moveCenterTo(PointF center) {
        layer.setX((center.x - scaledWidth() / 2f) / canvasWidth);
        layer.setY((center.y - scaledHeight() / 2f) / canvasHeight);
    }

    /** Centres the entity on its canvas. */
    public void resetPosition() {
        moveCenterTo(new PointF(canvasWidth / 2f, canvasHeight / 2f));
    }

    /**
     * The point is mapped back into content pixels and tested against the unscaled size. A
     * transform that cannot be inverted, such as a scale of zero, counts as no hit.
     */
    public boolean containsPoint(@NonNull PointF point) {
        updateMatrix();
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] pts = {point.x, point.y};
        inverse.mapPoints(pts);
        return pts[0] >= 0 && pts[0] <= getWidth() && pts[1] >= 0 && pts[1] <= getHeight();
    }

    public void draw(@NonNull Canvas canvas, @Nullable Paint drawingPaint) {
        updateMatrix();
        // save and restore keep the entity's transform from affecting whatever is drawn next on
        // the canvas.
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas, drawingPaint);
        if (selected) {
            // The border is drawn in content coordinates, so it turns and scales with the content.
            // The paint is copied so that setting the stroke style leaves the shared paint
            // unchanged.
            Paint border = new Paint(borderPaint);
            border.setStyle(Paint.Style.STROKE);
            canvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), border);
        }
        canvas.restore();
    }
}
