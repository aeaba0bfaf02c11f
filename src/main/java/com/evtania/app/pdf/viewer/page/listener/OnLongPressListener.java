package com.evtania.app.pdf.viewer.page.listener;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when a view has been long clicked and held.
 */
public interface OnLongPressListener {

    /**
     * Receives the raw MotionEvent so its coordinates can be read directly.
     */
    void onLongPress(MotionEvent e);

}
