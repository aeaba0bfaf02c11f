/*
 * Passes the page view's touch events through a scale detector and a gesture detector, and turns
 * what they recognise into calls on the view. Drags move the view's offsets, pinches and double
 * taps change its zoom, and single taps and long presses go to its tap and long-press handlers.
 * PDFView creates one instance per view and routes its onTouchEvent here, and an extra listener
 * may consume events before either detector sees them. When a finger lifts with page snapping on
 * and no pinch running, the view snaps to its current page.
 */
package com.evtania.app.pdf.viewer.page;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.evtania.app.pdf.viewer.page.util.Constants;

/**
 * Turns the page view's touches into scrolling, zooming, taps and long presses. A touch listener
 * set here sees each event first and keeps it when it returns true.
 */
public class DragPinchManager {

    private final PDFView pdfView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private View.OnTouchListener onTouchListener;

    DragPinchManager(final PDFView pdfView) {
        this.pdfView = pdfView;
        gestureDetector = new GestureDetector(pdfView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouch report the down event as handled, so the view keeps
                // receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!pdfView.enableSwipe) {
                    return false;
                }
                // The distances are the previous position minus the current one, so subtracting
                // them moves the content with the finger; moveTo then clamps the result.
                pdfView.moveTo(pdfView.getCurrentXOffset() - distanceX, pdfView.getCurrentYOffset() - distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return pdfView.onTapped(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!pdfView.canScale()) {
                    return false;
                }
                float zoom = pdfView.getZoom();
                // Below a quarter of the maximum scale the zoom doubles, otherwise it resets to
                // the minimum; with a maximum of 8, zoom 1.5 becomes 3, while zoom 2 or more goes
                // back to the minimum.
                pdfView.zoomCenteredTo(zoom < Constants.Pinch.maxScale / 4 ? zoom * 2 : Constants.Pinch.minScale, e.getX(), e.getY());
                pdfView.clearPageCache();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                pdfView.onLongPressed(e);
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(pdfView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!pdfView.canScale()) {
                    return false;
                }
                pdfView.zoomCenteredTo(pdfView.getZoom() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Drops the bitmaps rendered during the pinch so that pages re-render at the final
                // zoom.
                pdfView.clearPageCache();
            }
        });
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    boolean onTouch(MotionEvent event) {
        if (onTouchListener != null && onTouchListener.onTouch(pdfView, event)) {
            return true;
        }
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        // The gesture detector is the left operand, so it sees every event even when the scale
        // detector has already handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pdfView.isPageSnap() && !scaleGestureDetector.isInProgress()) {
            pdfView.performPageSnap();
        }
        return handled;
    }
}
