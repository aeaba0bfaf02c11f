/*
 * Clears a message's highlight when its animation ends by removing the view's background and
 * setting the message's highlighted flag back to false.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.view.View
import android.view.animation.Animation

import com.quadato.igs.module.conversation.message.model.UiMessage

/**
 * 高亮匹配消息
 */
class HighlightItemAnimationListener(private val view: View, private val message: UiMessage?) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    /**
     * The message must be non-null by now, or the !! throws after the background is already
     * cleared.
     */
    override fun onAnimationEnd(animation: Animation) {
        view.background = null
        message!!.isHighlighted = false
    }
}
