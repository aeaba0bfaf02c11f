package cn.quadato.igs.ui.vlayout

import android.graphics.drawable.InsetDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.BaseLayoutHelper

/**
 * Gives the helper's range a background drawn from a drawable (or colour) resource: vlayout then
 * puts a layout view behind the range's items and this paints it. vlayout sets that view's
 * background to bgColor on each layout before this runs, so the drawable has no size of its own: a
 * picture's size would ask for another layout each time, and the page would lay out for ever.
 */
internal fun BaseLayoutHelper.bindBackgroundResource(@DrawableRes res: Int) {
    setLayoutViewBindListener { layoutView, _ ->
        layoutView.background = object : InsetDrawable(ContextCompat.getDrawable(layoutView.context, res), 0) {
            override fun getIntrinsicWidth() = -1
            override fun getIntrinsicHeight() = -1
        }
    }
}
