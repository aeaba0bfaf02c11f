// Stand-in for lihangleo2's ShadowLayout (not served): a frame drawn on a rounded, bordered background.
package com.lihang

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt

/**
 * A FrameLayout on a rounded background of one colour with a thin grey edge standing in for the
 * shadow; white unless setLayoutBackground picks another colour.
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable().apply {
        val density = resources.displayMetrics.density
        cornerRadius = 6 * density
        setColor(Color.WHITE)
        setStroke(maxOf(1, density.toInt()), Color.parseColor("#1F000000"))
    }

    init {
        if (background == null) background = shape
    }

    fun setLayoutBackground(@ColorInt color: Int) {
        shape.setColor(color)
        background = shape
    }
}
