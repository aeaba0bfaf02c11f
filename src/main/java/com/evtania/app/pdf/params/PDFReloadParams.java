/*
 * Mutable holder for a page index, a zoom factor and a pivot point. The constructor stores the
 * given PointF reference without copying it.
 */
package com.evtania.app.pdf.params;

import android.graphics.PointF;

import androidx.annotation.Keep;

/**
 * 屏幕矩阵变换参数
 */
@Keep
public class PDFReloadParams {
    /**
     * 页码
     */
    public int page;
    /**
     * 变换缩放率
     */
    public float zoom;
    /**
     * 缩放修正
     */
    public PointF pivot;

    public PDFReloadParams(int page, float zoom, PointF pivot) {
        this.page = page;
        this.zoom = zoom;
        this.pivot = pivot;
    }
}
