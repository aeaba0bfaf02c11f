package com.evtania.app.base.view.cpv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar from transparent to opaque in the linked ColorPicker's colour: dragging sets the opacity
 * (0 to 255) of the picker's colour.
 */
public class OpacityBar extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int color = Color.BLACK;
    private int opacity = 0xff;
    private ColorPicker picker;

    public OpacityBar(Context context) {
        this(context, null);
    }

    public OpacityBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setColor(Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float inset() {
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = inset();
        float cy = getHeight() / 2f;
        int opaque = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
        barPaint.setShader(new LinearGradient(inset, 0, getWidth() - inset, 0,
                opaque & 0x00ffffff, opaque, Shader.TileMode.CLAMP));
        barPaint.setStrokeWidth(getHeight() / 3f);
        canvas.drawLine(inset, cy, getWidth() - inset, cy, barPaint);
        float x = inset + (getWidth() - 2 * inset) * opacity / 255f;
        pointerPaint.setStrokeWidth(getHeight() / 12f);
        canvas.drawCircle(x, cy, getHeight() / 3f, pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float inset = inset();
        float span = Math.max(1f, getWidth() - 2 * inset);
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - inset) / span));
        setOpacity(Math.round(fraction * 255));
        return true;
    }

    void setColorPicker(ColorPicker picker) {
        this.picker = picker;
    }

    void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setOpacity(int opacity) {
        this.opacity = Math.max(0, Math.min(255, opacity));
        if (picker != null) {
            picker.onOpacityChanged(this.opacity);
        }
        invalidate();
    }

    public int getOpacity() {
        return opacity;
    }
}
