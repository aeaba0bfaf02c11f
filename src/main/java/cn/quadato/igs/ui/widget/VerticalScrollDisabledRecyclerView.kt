/*
 * Extends RecyclerView so that it tells any caller of canScrollVertically that it cannot scroll
 * vertically in either direction.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.ui.R

/**
 * 纵向滑动失效
 */
class VerticalScrollDisabledRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Chains through the two-argument constructor, so recyclerViewStyle becomes the default style
     * attribute.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.recyclerViewStyle
    )

    /**
     * The direction is ignored, so both negative (up) and positive (down) values get false.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return false
    }
}
