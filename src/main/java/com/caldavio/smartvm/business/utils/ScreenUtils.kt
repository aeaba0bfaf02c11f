/*
 * Reports the current display size in pixels from the context's resource metrics.
 */
package com.caldavio.smartvm.business.utils

import android.content.Context

object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
