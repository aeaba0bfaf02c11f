package com.evtania.app.pdf.viewer.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * The implementation of OnTouchListener that always returns true.<br>
 * Returning `true` means that your listener has consumed the event, so {@link View#onTouchEvent(MotionEvent)} will not be executed<br>
 */
public class ViewDisallowTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every event, so the view underneath never handles touches.
        return true;
    }
}
