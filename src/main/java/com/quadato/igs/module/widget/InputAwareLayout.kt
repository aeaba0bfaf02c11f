package com.quadato.igs.module.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of the conversation screen: the messages above the input, one under the other.
 */
class InputAwareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
