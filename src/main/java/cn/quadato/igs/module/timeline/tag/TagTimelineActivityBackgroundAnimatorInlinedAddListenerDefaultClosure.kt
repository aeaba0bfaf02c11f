/*
 * Links two value animators to another animation: its start starts animatorToStart, its cancel
 * cancels animatorToCancel, and repeat and end do nothing.
 */
package cn.quadato.igs.module.timeline.tag

import android.animation.Animator
import android.animation.ValueAnimator

class TagTimelineActivityBackgroundAnimatorInlinedAddListenerDefaultClosure(
    private val animatorToCancel: ValueAnimator,
    private val animatorToStart: ValueAnimator
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        animatorToCancel.cancel()
    }

    override fun onAnimationStart(animation: Animator) {
        animatorToStart.start()
    }
}
