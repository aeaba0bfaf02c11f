package com.quadato.igs.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A settings row: a title on the left and a value on the right.
 */
class OptionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleTextView = TextView(context)
    val descTextView = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(titleTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(descTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: CharSequence?) {
        titleTextView.text = title
    }

    fun setDesc(desc: CharSequence?) {
        descTextView.text = desc
    }
}
