package com.evtania.app.pdf.viewer.page.multitouch;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detector for shove gestures with two pointers.
 * A shove is sensed if pointers are moving in the up or down direction.
 * It tracks the intermediate motion of the middle point between the two
 * fingers and calculates the amount of shove, which can be used as a panning
 * parameter.
 */
public class ShoveGestureDetector extends TwoFingerGestureDetector {

    public interface OnShoveGestureListener {

        boolean onShoveBegin(ShoveGestureDetector detector);

        void onShoveEnd(ShoveGestureDetector detector);

        boolean onShove(ShoveGestureDetector detector);
    }

    public static class SimpleOnShoveGestureListener implements OnShoveGestureListener {

        @Override
        public boolean onShoveBegin(ShoveGestureDetector detector) {
            return true;
        }

        @Override
        public void onShoveEnd(ShoveGestureDetector detector) {
            // 默认情况下，不做任何处理。
        }

        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return false;
        }
    }

    private float currentY;
    private float previousY;

    private boolean sloppyGesture;

    private final OnShoveGestureListener listener;

    public ShoveGestureDetector(Context context, OnShoveGestureListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onTouchAction(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateMidpoints(event);

                // Only accept the event if the length ratio is within a certain
                // limit and the shove is large enough.
                if (prevLength / currLength > 0.67F &&
                        Math.abs(getShove()) > 0.5F && listener.onShove(this)) {
                    // Recycle before replacing, because MotionEvent.obtain made a copy that must
                    // be released.
                    prevEvent.recycle();
                    prevEvent = MotionEvent.obtain(event);
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                // onShoveEnd pairs only with gestures that were reported through onShoveBegin.
                if (!sloppyGesture) {
                    listener.onShoveEnd(this);
                }
                resetState();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                updateMidpoints(event);

                if (!sloppyGesture) {
                    listener.onShoveEnd(this);
                }
                resetState();

                break;
        }
    }

    @Override
    protected void onStartAction(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // At least the second finger is on screen now
                resetState();

                prevEvent = MotionEvent.obtain(event);
                // A new two-finger gesture starts from the current event as its baseline.
                startTime = 0;
                updateMidpoints(event);

                sloppyGesture = isSloppyGesture(event);
                if (!sloppyGesture) {
                    inProgress = listener.onShoveBegin(this);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // A sloppy start can still become a shove later, and onShoveBegin fires at that
                // point.
                if (sloppyGesture) {
                    // Check whether the sloppy gesture has become non-sloppy.
                    sloppyGesture = isSloppyGesture(event);

                    if (!sloppyGesture) {
                        inProgress = listener.onShoveBegin(this);
                    }
                }
                break;
        }
    }

    @Override
    protected void resetState() {
        super.resetState();
        sloppyGesture = false;
        previousY = 0.0F;
        currentY = 0.0F;
    }

    /**
     * Return the distance in Y pixels from the previous shove event to the
     * current event.
     *
     * @return The current distance in Y pixels.
     */
    public float getShove() {
        return currentY - previousY;
    }

    @Override
    protected void updateMidpoints(MotionEvent curr) {
        super.updateMidpoints(curr);
        // Shove is measured by the Y midpoint of the first two pointers, in the previous and the
        // current event.
        previousY = (prevEvent.getY(0) + prevEvent.getY(1)) / 2F;
        currentY = (curr.getY(0) + curr.getY(1)) / 2F;
    }

    /**
     * A gesture is sloppy unless the two pointers lie roughly side by side horizontally.
     */
    @Override
    protected boolean isSloppyGesture(MotionEvent event) {
        boolean sloppy = super.isSloppyGesture(event);
        if (sloppy) return true;

        // The absolute atan2 lies between 0 and π. The pointers count as side by side only within
        // 0.35 rad of horizontal in either direction.
        double angle = Math.abs(Math.atan2(fingerDiffY, fingerDiffX));
        return !(0.0 < angle && angle < 0.35f) && !(2.79f < angle && angle < Math.PI);
    }
}
