/*
 * Tracks whether a child has blocked interception. For touches with more than one pointer, it
 * lifts that block during dispatch and then restores it. Exceptions of type
 * IllegalArgumentException thrown while deciding to intercept are turned into "do not intercept".
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 解决图片放大时的触摸冲突问题
 */
class HackyViewPager : ViewPager {

    /**
     * Mirrors the last value passed to requestDisallowInterceptTouchEvent, including the pager's
     * own calls in dispatchTouchEvent.
     */
    private var isLocked = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // With several pointers down, intercepting is allowed again for the duration of the dispatch.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val dispatchTouchEvent: Boolean
        if (ev.pointerCount > 1 && isLocked) {
            requestDisallowInterceptTouchEvent(false)
            dispatchTouchEvent = super.dispatchTouchEvent(ev)
            // Restores the block after dispatch; this call also sets isLocked back to true.
            requestDisallowInterceptTouchEvent(true)
        } else {
            dispatchTouchEvent = super.dispatchTouchEvent(ev)
        }
        return dispatchTouchEvent
    }

    /**
     * Swallows the IllegalArgumentException that onInterceptTouchEvent may throw.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            // Returning false leaves the event to the children.
            false
        }

    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        isLocked = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
