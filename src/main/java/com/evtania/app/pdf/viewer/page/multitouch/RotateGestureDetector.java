/*
 * Follows a two-finger twist from the moment a second pointer lands until a pointer lifts. The
 * start waits while either of the first two pointers lies within the edge slop, and each
 * ACTION_MOVE checks again until both are clear. While the gesture runs, every move recomputes the
 * finger vectors against prevEvent, and prevEvent advances only when onRotate returns true.
 */
package com.evtania.app.pdf.viewer.page.multitouch;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detects a two-finger rotation and reports the change of the angle between the fingers.
 */
public class RotateGestureDetector extends TwoFingerGestureDetector {

    public interface OnRotateGestureListener {

        boolean onRotateBegin(RotateGestureDetector detector);

        boolean onRotate(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    /**
     * Because onRotate returns false, prevEvent stays at the pointer-down event, so the reported
     * angle is the total rotation since the second finger landed.
     */
    public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {

        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }

        @Override
        public void onRotateEnd(RotateGestureDetector detector) {
        }
    }

    private final OnRotateGestureListener listener;
    /**
     * True while the start is deferred because a pointer was near the screen's edge; resetState
     * clears it.
     */
    private boolean sloppyGesture;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onStartAction(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // ACTION_POINTER_DOWN guarantees at least two pointers, which updateMidpoints
                // needs since it reads pointers 0 and 1.
                resetState();
                prevEvent = MotionEvent.obtain(event);
                updateMidpoints(event);
                sloppyGesture = isSloppyGesture(event);
                if (!sloppyGesture) {
                    inProgress = listener.onRotateBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // When the start comes from this branch, prevEvent is still the pointer-down
                // event, so the first onRotate also counts any turn made while the gesture was
                // held back.
                if (sloppyGesture) {
                    sloppyGesture = isSloppyGesture(event);
                    if (!sloppyGesture) {
                        inProgress = listener.onRotateBegin(this);
                    }
                }
                break;
        }
    }

    @Override
    protected void onTouchAction(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateMidpoints(event);
                if (listener.onRotate(this)) {
                    prevEvent.recycle();
                    prevEvent = MotionEvent.obtain(event);
                }
                break;
            // Lifting any one finger ends the rotation, even if more than two were down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!sloppyGesture) {
                    listener.onRotateEnd(this);
                }
                resetState();
                break;
        }
    }

    @Override
    protected void resetState() {
        super.resetState();
        sloppyGesture = false;
    }

    /** The change of the fingers' angle since the previous accepted event, in degrees. */
    public float getRotationDegreesDelta() {
        // The result is the previous angle minus the current one, converted to degrees. For
        // example, a previous vector of (100, 0) at 0 rad and a current vector of (0, 100) at π/2
        // rad give -90.
        double diffRadians = Math.atan2(prevFingerDiffY, prevFingerDiffX) - Math.atan2(fingerDiffY, fingerDiffX);
        return (float) (diffRadians * 180 / Math.PI);
    }
}
