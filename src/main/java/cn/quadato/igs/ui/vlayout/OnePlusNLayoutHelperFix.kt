package cn.quadato.igs.ui.vlayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper

/**
 * A one-plus-N helper whose range can have a background colour or drawable.
 */
open class OnePlusNLayoutHelperFix : OnePlusNLayoutHelper() {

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
