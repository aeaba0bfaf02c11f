/*
 * attach installs one touch listener that feeds every event to a ScaleGestureDetector and a
 * GestureDetector. Pinches update a running scale, call onZoomIn or onZoomOut, and then call
 * onZoomEnd when the gesture stops. Confirmed single taps go to onTap.
 */
package com.evtania.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * 监听视图上的缩放与单击手势, 并把当前缩放比例报告给监听者; 触摸事件照常交给视图自身处理.
 */
public final class GestureHelper {

    public interface GestureListener {
        void onZoomIn(float newScale);

        void onZoomOut(float newScale);

        void onZoomEnd();

        /**
         * @return true 表示已处理该单击.
         */
        boolean onTap();
    }

    private GestureHelper() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void attach(Activity activity, View view, final GestureListener listener) {
        // A one-element array, so the inner listener can update it. It starts at 1 for each attach
        // and accumulates across gestures without being reset or clamped.
        final float[] scale = {1f};
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(activity,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        final float factor = detector.getScaleFactor();
                        scale[0] *= factor;
                        // A factor of exactly 1 counts as zooming in. Starting from 1, factors 1.2
                        // then 0.5 report onZoomIn(1.2) and then onZoomOut(0.6).
                        if (factor >= 1f) {
                            listener.onZoomIn(scale[0]);
                        } else {
                            listener.onZoomOut(scale[0]);
                        }
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        listener.onZoomEnd();
                    }
                });
        final GestureDetector tapDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return listener.onTap();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The scale detector's result is ignored and the return value comes from the tap
                // detector. When that value is false, Android passes the event on to the view's
                // own onTouchEvent.
                scaleDetector.onTouchEvent(event);
                return tapDetector.onTouchEvent(event);
            }
        });
    }
}
