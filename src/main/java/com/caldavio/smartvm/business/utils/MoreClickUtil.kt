/*
 * Detects rapid repeated clicks. Each call shifts a rolling array of timestamps and fires the
 * listener when the oldest of the last num clicks falls within 1500 ms, then resets the array.
 */
package com.caldavio.smartvm.business.utils

import android.os.SystemClock

object MoreClickUtil {
    private var mHits //用于存放连续点击事件时间的数组
            : LongArray? = null

    fun moreClick(num: Int, onMoreClickListener: OnMoreClickListener?) {
        // The array size is fixed when the array is created, so a different num has no effect
        // until after a reset.
        if (mHits == null) {
            mHits = LongArray(num)//这里是几就代表需要点击几次
        }
        //每次点击都要吧数组中的数据向前移动
        System.arraycopy(mHits, 1, mHits, 0, mHits!!.size - 1)
        //在最后一个位置插入当前的时间
        mHits!![mHits!!.size - 1] = SystemClock.uptimeMillis()
        //通过计算数组中的第一个点击的时间与当前时间之差得出点击的时间，如果大于规定的时间则点击计数无效，否则有效（要求在规定的时间内连续num次点击才有效）
        if (mHits!![0] >= SystemClock.uptimeMillis() - 1500) {
            //具体的点击事件
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick()
            }
            //清空数据，防止对后面的点击造成影响
            mHits = null
        }
    }

    interface OnMoreClickListener {
        fun onMoreClick()
    }
}
