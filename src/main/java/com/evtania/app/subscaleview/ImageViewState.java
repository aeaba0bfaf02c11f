/*
 * Holds a scale, a center point and an orientation as a Serializable value. The center is stored
 * as two floats, and getCenter builds a new PointF from them on each call, so changing a returned
 * point never alters the stored state.
 */
package com.evtania.app.subscaleview;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ImageViewState implements Serializable {

    private final float scale;
    private final float centerX;
    private final float centerY;
    private final int orientation;

    public ImageViewState(float scale, @NonNull PointF center, int orientation) {
        this.scale = scale;
        // PointF is not Serializable, so the point's coordinates are kept.
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    @NonNull
    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    public int getOrientation() {
        return orientation;
    }

    public float getScale() {
        return scale;
    }

}
