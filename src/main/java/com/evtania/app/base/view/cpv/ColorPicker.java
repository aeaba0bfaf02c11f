package com.evtania.app.base.view.cpv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A hue ring with the chosen colour in its centre: touching the ring picks the hue. A linked
 * OpacityBar sets the colour's alpha. With the old centre colour shown, the centre's left half
 * keeps the colour the picker started with.
 */
public class ColorPicker extends View {

    private static final int[] HUES = {0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00,
            0xFFFFFF00, 0xFFFF0000};

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF centerBounds = new RectF();

    private int color = Color.BLACK;
    private int oldCenterColor = Color.BLACK;
    private boolean showOldCenterColor = true;
    private OpacityBar opacityBar;

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = width > 0 ? Math.min(width, (int) (300 * getResources().getDisplayMetrics().density)) : 300;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private float ringWidth() {
        return Math.min(getWidth(), getHeight()) / 8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ringWidth = ringWidth();
        float radius = Math.min(cx, cy) - ringWidth / 2;
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setShader(new SweepGradient(cx, cy, HUES, null));
        canvas.drawCircle(cx, cy, radius, ringPaint);

        float centerRadius = radius - ringWidth;
        centerBounds.set(cx - centerRadius, cy - centerRadius, cx + centerRadius, cy + centerRadius);
        if (showOldCenterColor) {
            centerPaint.setColor(oldCenterColor);
            canvas.drawArc(centerBounds, 90, 180, true, centerPaint);
            centerPaint.setColor(color);
            canvas.drawArc(centerBounds, 270, 180, true, centerPaint);
        } else {
            centerPaint.setColor(color);
            canvas.drawCircle(cx, cy, centerRadius, centerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        float outer = Math.min(getWidth(), getHeight()) / 2f;
        if (event.getAction() == MotionEvent.ACTION_DOWN && distance < outer - ringWidth() * 1.5f) {
            return false;
        }
        // Angles run clockwise from the x axis, as the ring's sweep gradient does.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float hue = (360 - (angle < 0 ? angle + 360 : angle)) % 360;
        int rgb = Color.HSVToColor(new float[]{hue, 1f, 1f});
        setNewColor(Color.argb(Color.alpha(color), Color.red(rgb), Color.green(rgb), Color.blue(rgb)));
        return true;
    }

    private void setNewColor(int newColor) {
        color = newColor;
        if (opacityBar != null) {
            opacityBar.setColor(newColor);
        }
        invalidate();
    }

    public void setShowOldCenterColor(boolean show) {
        showOldCenterColor = show;
        invalidate();
    }

    /**
     * Sets the colour, and the old centre colour with it.
     */
    public void setColor(int color) {
        oldCenterColor = color;
        setNewColor(color);
    }

    public int getColor() {
        return color;
    }

    public void addOpacityBar(OpacityBar bar) {
        opacityBar = bar;
        bar.setColorPicker(this);
        bar.setColor(color);
    }

    void onOpacityChanged(int opacity) {
        color = Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
        invalidate();
    }
}
