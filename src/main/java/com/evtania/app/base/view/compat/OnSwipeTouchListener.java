/*
 * Feeds every touch event to a GestureDetector whose onFling picks the dominant axis of the drag
 * and calls one of four swipe hooks; subclasses override the directions they handle. The hook's
 * return value becomes the touch listener's return value.
 */
package com.evtania.app.base.view.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports flings as swipes in four directions; a swipe handler returns
 * whether it consumed the gesture.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Travel in pixels; the velocity threshold is in pixels per second.
     */
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down makes onTouch return true for it, so the view keeps receiving
                // the gesture and a fling can be seen at all.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // A tie goes to the vertical branch. Example: dx 150, dy -80, velocityX 500 gives
                // onSwipeRight; with dx 90 the threshold fails and nothing is reported.
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (Math.abs(dx) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        return dx > 0 ? onSwipeRight() : onSwipeLeft();
                    }
                } else if (Math.abs(dy) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    return dy > 0 ? onSwipeDown() : onSwipeUp();
                }
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Directions a subclass leaves alone return false, so the gesture is not consumed.
     */
    public boolean onSwipeRight() {
        return false;
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeUp() {
        return false;
    }

    public boolean onSwipeDown() {
        return false;
    }
}
