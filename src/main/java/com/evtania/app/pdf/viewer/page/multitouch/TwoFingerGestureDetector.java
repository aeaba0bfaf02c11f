package com.evtania.app.pdf.viewer.page.multitouch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Base of the detectors that follow two pointers: the span between them in the previous and the
 * current event, and whether a pointer sits too close to the screen's edge to be trusted.
 */
public abstract class TwoFingerGestureDetector extends BaseGestureDetector {

    private final float edgeSlop;
    protected float prevFingerDiffX;
    protected float prevFingerDiffY;
    protected float fingerDiffX;
    protected float fingerDiffY;
    protected float prevLength;
    protected float currLength;

    public TwoFingerGestureDetector(Context context) {
        super(context);
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    protected void updateMidpoints(MotionEvent curr) {
        super.updateMidpoints(curr);
        prevFingerDiffX = prevEvent.getX(1) - prevEvent.getX(0);
        prevFingerDiffY = prevEvent.getY(1) - prevEvent.getY(0);
        fingerDiffX = curr.getX(1) - curr.getX(0);
        fingerDiffY = curr.getY(1) - curr.getY(0);
        prevLength = (float) Math.hypot(prevFingerDiffX, prevFingerDiffY);
        currLength = (float) Math.hypot(fingerDiffX, fingerDiffY);
    }

    /** Whether one of the first two pointers lies within the edge slop of the screen. */
    protected boolean isSloppyGesture(MotionEvent event) {
        float right = context.getResources().getDisplayMetrics().widthPixels - edgeSlop;
        float bottom = context.getResources().getDisplayMetrics().heightPixels - edgeSlop;
        for (int i = 0; i < Math.min(2, event.getPointerCount()); i++) {
            float x = event.getRawX() + event.getX(i) - event.getX();
            float y = event.getRawY() + event.getY(i) - event.getY();
            if (x < edgeSlop || y < edgeSlop || x > right || y > bottom) {
                return true;
            }
        }
        return false;
    }
}
