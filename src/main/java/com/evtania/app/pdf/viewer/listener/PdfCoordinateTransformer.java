/*
 * Converts points and rectangles between view and PDF coordinates in both directions, taking
 * PointF, RectF or raw x and y values.
 */
package com.evtania.app.pdf.viewer.listener;

import android.graphics.PointF;
import android.graphics.RectF;

public interface PdfCoordinateTransformer {
    PointF toPdfPoint(PointF pointF);

    RectF toPdfRect(RectF rectF);

    PointF toViewPoint(PointF src);

    RectF toViewRect(RectF src);

    PointF toPdfPointXY(final float x, final float y);

    PointF toViewPointXY(float px, float py);
}
