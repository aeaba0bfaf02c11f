package cn.quadato.igs.ui.recyclerview.flexibledivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider below each item of a vertical list. */
class HorizontalDividerItemDecoration private constructor(builder: Builder) :
    FlexibleDividerDecoration(builder) {

    override fun setOffset(outRect: Rect) {
        outRect.set(0, 0, 0, size)
    }

    override fun dividerBounds(parent: RecyclerView, child: View): Rect {
        val params = child.layoutParams as RecyclerView.LayoutParams
        val top = child.bottom + params.bottomMargin + child.translationY.toInt()
        return Rect(
            parent.paddingLeft + marginStart, top,
            parent.width - parent.paddingRight - marginEnd, top + size
        )
    }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {
        fun build(): HorizontalDividerItemDecoration = HorizontalDividerItemDecoration(this)
    }
}
