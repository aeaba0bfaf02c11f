package com.quadato.igs.module.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame below the input that the emoji and attachment panels open in.
 */
class KeyboardHeightFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
