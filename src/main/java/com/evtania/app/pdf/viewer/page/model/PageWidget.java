/*
 * Mutable description of one element placed on a document page: its kind, page index, identifier,
 * page-space bounds, screen-mapped bounds, anchor, size, offsets and bitmap. As a RawSignature it
 * exposes the bitmap, bounds and page index, and it releases the bitmap through recycle. The edge
 * offset methods move single edges of the stored bounds in place.
 */
package com.evtania.app.pdf.viewer.page.model;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

public class PageWidget implements RawSignature {

    public enum WidgetType {
        DIGITAL_SIGNATURE,
        V8STAMP,
        RAW_IMAGE
    }

    private WidgetType type;

    private int pageIndex;

    private String identifier;

    /**
     * 包围盒
     */
    private RectF bounds;

    /**
     * 包围盒映射到屏幕上的位置
     */
    private RectF screenBounds;

    /**
     * 签章锚点位置
     */
    private PointF anchor;

    private PointF size;

    /**
     * Kept apart from bounds; the edge offset methods below never change these values.
     */
    private float offsetX = 0;
    private float offsetY = 0;

    private Bitmap bitmap;

    private boolean keepImageRatio;

    /**
     * A signature drawn from text rather than by hand; nothing in this build marks one yet.
     */
    private boolean textSignature;


    public PageWidget() {}


    /**
     * Stores bounds by reference, so the edge offset methods also change the RectF the caller
     * passed in.
     */
    public PageWidget(int pageIndex, String identifier, RectF bounds, WidgetType type) {
        this.identifier = identifier;
        this.bounds = bounds;
        this.pageIndex = pageIndex;
        this.type = type;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Moves only the bottom edge by h, which resizes the box rather than moving it; for bottom
     * 100, h = -10 gives 90. Does nothing when bounds is null.
     */
    public void offsetBottom(float h) {
        if (bounds != null) {
            bounds.bottom += h;
        }
    }

    /**
     * Same rule as offsetBottom, applied to the left edge only.
     */
    public void offsetLeft(float h) {
        if (bounds != null) {
            bounds.left += h;
        }
    }

    /**
     * Same rule as offsetBottom, applied to the right edge only.
     */
    public void offsetRight(float h) {
        if (bounds != null) {
            bounds.right += h;
        }
    }

    /**
     * Same rule as offsetBottom, applied to the top edge only.
     */
    public void offsetTop(float h) {
        if (bounds != null) {
            bounds.top += h;
        }
    }

    public RectF getScreenBounds() {
        return screenBounds;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public RectF getBounds() {
        return bounds;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public PointF getAnchor() {
        return anchor;
    }

    public PointF getSize() {
        return size;
    }

    public WidgetType getType() {
        return type;
    }

    public boolean isTextSignature() {
        return textSignature;
    }

    public boolean isKeepImageRatio() {
        return keepImageRatio;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setScreenBounds(RectF boundsMappedToScreen) {
        this.screenBounds = boundsMappedToScreen;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setKeepImageRatio(boolean keepImageRatio) {
        this.keepImageRatio = keepImageRatio;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    @Override
    public void recycle() {
        // Releases the bitmap and drops the reference, so getBitmap then returns null and a second
        // call does nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setAnchor(final PointF anchor) {
        this.anchor = anchor;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSize(final PointF size) {
        this.size = size;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }
}
