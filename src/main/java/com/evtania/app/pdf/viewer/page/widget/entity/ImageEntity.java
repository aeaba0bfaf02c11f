/*
 * Shows a bitmap as a movable entity, drawing it at its own pixel size under the base class's
 * matrix and setting holyScale so that the picture fits inside the canvas.
 */
package com.evtania.app.pdf.viewer.page.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtania.app.pdf.viewer.page.model.Layer;

/**
 * A picture over the page.
 */
public class ImageEntity extends MotionEntity {

    @NonNull
    private final Bitmap bitmap;

    public ImageEntity(@NonNull Layer layer, @NonNull Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // The picture fits the canvas at a layer scale of 1.
        holyScale = Math.min(canvasWidth / width, canvasHeight / height);
    }

    @Override
    protected void drawContent(@NonNull Canvas canvas, @Nullable Paint drawingPaint) {
        canvas.drawBitmap(bitmap, 0, 0, drawingPaint);
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Nullable
    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * After release the bitmap is recycled, so the entity must not be drawn again.
     */
    @Override
    public void release() {
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
