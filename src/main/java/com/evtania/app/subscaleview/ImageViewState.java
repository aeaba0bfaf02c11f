package com.evtania.app.subscaleview;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Snapshot of a view's scale, center point and orientation; Serializable so it can be stored and
 * restored with saved state.
 */
public class ImageViewState implements Serializable {

    private final float scale;
    private final PointF center;
    private final int orientation;

    public ImageViewState(float scale, @NonNull PointF center, int orientation) {
        this.scale = scale;
        // The PointF is held by reference, so later changes to the caller's point show up here
        // too.
        this.center = center;
        this.orientation = orientation;
    }

    @NonNull
    public PointF getCenter() {
        return center;
    }

    public int getOrientation() {
        return orientation;
    }

    public float getScale() {
        return scale;
    }

}
