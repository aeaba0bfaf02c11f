package cn.quadato.igs.ui.recyclerview.flexibledivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider to the right of each item of a horizontal list. */
class VerticalDividerItemDecoration private constructor(builder: Builder) :
    FlexibleDividerDecoration(builder) {

    override fun setOffset(outRect: Rect) {
        outRect.set(0, 0, size, 0)
    }

    override fun dividerBounds(parent: RecyclerView, child: View): Rect {
        val params = child.layoutParams as RecyclerView.LayoutParams
        val left = child.right + params.rightMargin + child.translationX.toInt()
        return Rect(
            left, parent.paddingTop + marginStart,
            left + size, parent.height - parent.paddingBottom - marginEnd
        )
    }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {
        fun build(): VerticalDividerItemDecoration = VerticalDividerItemDecoration(this)
    }
}
