package com.evtania.app.pdf.viewer.page.listener;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when a view has been single-tapped.
 */
public interface OnTapListener {
    /**
     * A callback that notifies clients when a single tap has occurred.
     *
     * @param e the event
     * @return true if the event is consumed, else false
     */
    boolean onTap(MotionEvent e);

}
