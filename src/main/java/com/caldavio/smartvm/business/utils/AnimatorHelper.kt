/*
 * Plays short one-off view animations, each 200 ms and linear, started at once with no reference
 * kept, so a new call does not cancel one already running.
 */
package com.caldavio.smartvm.business.utils

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object AnimatorHelper {

    /**
     * 设置会议信息日志动画
     */
    fun setMeetingLogAnimator(view: View) {
        val currentY: Float = view.translationX
        // Slides in along X from 200 px left of the view's current X offset back to that offset.
        val animEnter = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
            -200f, currentY)
        animEnter.interpolator = LinearInterpolator()
        animEnter.duration = 200
        animEnter.start()
    }

    /**
     * 设置视频会议底部会议列表动画
     */
    fun setVideoMeetingBottomListAnimator(view: View, isShowBottom: Boolean, translationHeight: Float) {
        val currentY: Float = view.translationY
        val animEnter = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
            currentY, if (isShowBottom) 0f else translationHeight)
        animEnter.interpolator = LinearInterpolator()
        animEnter.duration = 200
        animEnter.start()
    }
}
