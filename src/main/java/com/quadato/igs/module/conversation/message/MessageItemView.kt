package com.quadato.igs.module.conversation.message

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * The frame of one message row. In multi-check mode it takes every touch, so that a tap checks
 * the row instead of opening the message.
 */
class MessageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var isCheckMode = false

    init {
        orientation = VERTICAL
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isCheckMode || super.onInterceptTouchEvent(ev)
}
