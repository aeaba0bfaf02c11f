/*
 * Tracks a drag from the first finger down to the last finger up. It reports how far the average
 * position of all pointers moved since the last event the listener accepted. ACTION_DOWN resets
 * the state, copies the event as prevEvent and asks the listener whether to start. Each later
 * ACTION_MOVE recomputes focusDelta against prevEvent. ACTION_UP or ACTION_CANCEL ends the gesture
 * and recycles both copies.
 */
package com.evtania.app.pdf.viewer.page.multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Detects a drag with one or more fingers and reports how far the pointers' focus moved.
 */
public class MoveGestureDetector extends BaseGestureDetector {

    public interface OnMoveGestureListener {

        boolean onMoveBegin(MoveGestureDetector detector);

        boolean onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    /**
     * Because onMove returns false, prevEvent never advances, so with this listener getFocusDelta
     * is the total movement since the finger went down.
     */
    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {

        @Override
        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final OnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onStartAction(int action, MotionEvent event) {
        if (action == MotionEvent.ACTION_DOWN) {
            resetState();
            prevEvent = MotionEvent.obtain(event);
            updateMidpoints(event);
            // If the listener declines, the detector stays idle: onStartAction ignores everything
            // but ACTION_DOWN, so it waits for the next touch.
            inProgress = listener.onMoveBegin(this);
        }
    }

    @Override
    protected void onTouchAction(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                updateMidpoints(event);
                // prevEvent advances only when the listener consumes the step, so declined steps
                // add up. For example, with focus at 100, then 105, then 110 on x and the first
                // onMove returning false, the second call sees a delta of 10.
                if (listener.onMove(this)) {
                    prevEvent.recycle();
                    prevEvent = MotionEvent.obtain(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onMoveEnd(this);
                resetState();
                break;
        }
    }

    @Override
    protected void updateMidpoints(MotionEvent curr) {
        super.updateMidpoints(curr);
        // This must run after super.updateMidpoints and with prevEvent already set, since
        // prevEvent is read here.
        PointF prevFocus = focusOf(prevEvent);
        PointF currFocus = focusOf(curr);
        // A pointer that lifts or lands shifts the focus without any movement: that jump is dropped.
        boolean samePointers = prevEvent.getPointerCount() == curr.getPointerCount();
        // Once the pointer counts differ, the delta stays zero on every move until the listener
        // accepts an event, which replaces prevEvent with one of the new count.
        focusDelta.set(samePointers ? currFocus.x - prevFocus.x : 0, samePointers ? currFocus.y - prevFocus.y : 0);
    }

    /**
     * The focus is the plain mean of all pointers. For example, pointers at (0, 0) and (100, 50)
     * give (50, 25).
     */
    private static PointF focusOf(MotionEvent event) {
        float x = 0, y = 0;
        final int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        return new PointF(x / count, y / count);
    }

    /**
     * The same PointF is overwritten on each update, so a caller that keeps the value must copy
     * it.
     */
    public PointF getFocusDelta() {
        return focusDelta;
    }
}
