package cn.quadato.igs.ui.vlayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

/**
 * A single-item helper whose range can have a background colour or drawable.
 */
open class SingleLayoutHelperFix : SingleLayoutHelper() {

    fun setBackgroundColor(@ColorInt color: Int) {
        bgColor = color
    }

    fun setBackgroundRes(@DrawableRes res: Int) {
        bindBackgroundResource(res)
    }

    fun setBackgroundResource(@DrawableRes res: Int) {
        bindBackgroundResource(res)
    }
}
