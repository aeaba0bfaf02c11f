/*
 * Extends SubsamplingScaleImageView so a confirmed single tap can be passed to a callback. Both
 * constructors call initialise, which installs a touch listener that feeds each event to a
 * GestureDetector. The detector's listener forwards onSingleTapConfirmed to the callback set
 * through setTapCallback, or returns the default result when none is set.
 */
package com.evtania.app.subscaleview.viewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

@Keep
public class SampledImageView extends SubsamplingScaleImageView {

    private GestureDetector mTouchGestureDetector;

    public SampledImageView(Context context, AttributeSet attr) {
        super(context, attr);
        initialise(context);
    }

    public SampledImageView(Context context) {
        super(context);
        initialise(context);
    }

    private void initialise(Context context) {
        // The listener reads mTouchGestureDetector only when an event arrives, so assigning the
        // detector just after this is enough.
        setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector returns true, Android skips the view's own onTouchEvent for
                // that event.
                return mTouchGestureDetector.onTouchEvent(event);
            }
        });
        mTouchGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mTapCallback != null) {
                    return mTapCallback.onSingleTapConfirmed(e);
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /**
     * Passing null removes the callback, so taps fall back to the default listener result.
     */
    public void setTapCallback(OnTapCallback call) {
        mTapCallback = call;
    }

    private OnTapCallback mTapCallback;

    @Keep
    public interface OnTapCallback {

        boolean onSingleTapConfirmed(MotionEvent ev);
    }

}
