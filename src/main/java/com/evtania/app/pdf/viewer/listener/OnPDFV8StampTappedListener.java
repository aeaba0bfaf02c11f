/*
 * Receives a tapped V8Stamp together with the MotionEvent of the tap.
 */
package com.evtania.app.pdf.viewer.listener;

import android.view.MotionEvent;

import com.evtania.app.pdf.params.V8Stamp;

public interface OnPDFV8StampTappedListener {
    void onStampTapped(MotionEvent e, V8Stamp stamp);
}
