package com.evtania.app.base.view.compat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * LinearLayout that draws a watermark bitmap behind its children, against its right edge and
 * scaled to its height (the signature panel's header shows the certification badge this way).
 */
public class WatermarkedLinearLayout extends LinearLayout {
    private Bitmap watermark;
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public WatermarkedLinearLayout(Context context) {
        this(context, null);
    }

    public WatermarkedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setWatermark(@Nullable Bitmap watermark) {
        this.watermark = watermark;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (watermark == null || watermark.isRecycled() || getHeight() == 0) {
            return;
        }
        int height = getHeight();
        int width = watermark.getWidth() * height / Math.max(1, watermark.getHeight());
        src.set(0, 0, watermark.getWidth(), watermark.getHeight());
        dst.set(getWidth() - width, 0, getWidth(), height);
        canvas.drawBitmap(watermark, src, dst, null);
    }
}
