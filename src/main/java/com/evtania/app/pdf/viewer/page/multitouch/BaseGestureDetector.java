/*
 * Runs the multi-touch detectors' shared event flow. Each touch event, with its pointer index
 * masked off, goes to onStartAction while no gesture runs and to onTouchAction once one does, so a
 * subclass switches modes by setting inProgress. prevEvent and currEvent are the detector's own
 * copies of events: updateMidpoints replaces the current copy, and resetState recycles both and
 * ends the gesture. A subclass must set prevEvent before it calls updateMidpoints, because the
 * overrides read it.
 */
package com.evtania.app.pdf.viewer.page.multitouch;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Base of the multi-touch detectors: keeps the previous event of a gesture and hands each event to
 * {@link #onStartAction} until a gesture is in progress, then to {@link #onTouchAction}.
 */
public abstract class BaseGestureDetector {

    protected final Context context;
    protected boolean inProgress;
    protected MotionEvent prevEvent;
    protected MotionEvent currEvent;
    protected long startTime;

    public BaseGestureDetector(Context context) {
        this.context = context;
    }

    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inProgress) {
            onStartAction(action, event);
        } else {
            onTouchAction(action, event);
        }
        // Every event is reported as consumed, even one that neither handler acts on.
        return true;
    }

    protected abstract void onStartAction(int action, MotionEvent event);

    protected abstract void onTouchAction(int action, MotionEvent event);

    protected void updateMidpoints(MotionEvent curr) {
        if (currEvent != null) {
            currEvent.recycle();
        }
        currEvent = MotionEvent.obtain(curr);
        startTime = curr.getEventTime();
    }

    protected void resetState() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        inProgress = false;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}
