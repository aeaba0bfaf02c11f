package cn.quadato.igs.ui.recyclerview.flexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of one colour and size between the items of a list (after each item, and after the
 * last one too when asked), with optional margins at its two ends and a per-item choice of
 * whether to show it.
 */
abstract class FlexibleDividerDecoration protected constructor(builder: Builder<*>) :
    RecyclerView.ItemDecoration() {

    /** Whether the divider after the item at position is shown. */
    fun interface VisibilityProvider {
        fun shouldShowDivider(position: Int, parent: RecyclerView): Boolean
    }

    protected val paint = Paint().apply { color = builder.color }
    protected val size: Int = builder.size
    protected val marginStart: Int = builder.marginStart
    protected val marginEnd: Int = builder.marginEnd
    private val showLastDivider = builder.showLastDivider
    private val visibilityProvider = builder.visibilityProvider

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        if (!showLastDivider && position >= count - 1) return false
        return visibilityProvider?.shouldShowDivider(position, parent) ?: true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) setOffset(outRect) else outRect.setEmpty()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (Color.alpha(paint.color) == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(child, parent)) c.drawRect(dividerBounds(parent, child), paint)
        }
    }

    protected abstract fun setOffset(outRect: Rect)

    protected abstract fun dividerBounds(parent: RecyclerView, child: View): Rect

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T : Builder<T>>(protected val context: Context) {
        internal var color: Int = Color.parseColor("#EEEEEE")
        internal var size: Int = (context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        internal var marginStart = 0
        internal var marginEnd = 0
        internal var showLastDivider = false
        internal var visibilityProvider: VisibilityProvider? = null

        fun color(@ColorInt color: Int): T = apply { this.color = color } as T

        /** 0 makes the divider transparent. */
        fun colorResId(@ColorRes colorId: Int): T =
            color(if (colorId == 0) Color.TRANSPARENT else ContextCompat.getColor(context, colorId))

        /** The divider's thickness in pixels. */
        fun size(size: Int): T = apply { this.size = size } as T

        fun sizeResId(@DimenRes sizeId: Int): T = size(context.resources.getDimensionPixelSize(sizeId))

        fun sizeRes(@DimenRes sizeId: Int): T = sizeResId(sizeId)

        /** Space in pixels left free at the two ends of the divider. */
        fun margin(start: Int, end: Int): T = apply { marginStart = start; marginEnd = end } as T

        fun margin(both: Int): T = margin(both, both)

        fun marginResId(@DimenRes startId: Int, @DimenRes endId: Int): T =
            margin(context.resources.getDimensionPixelSize(startId), context.resources.getDimensionPixelSize(endId))

        fun marginResId(@DimenRes bothId: Int): T = marginResId(bothId, bothId)

        fun showLastDivider(): T = apply { showLastDivider = true } as T

        fun visibilityProvider(provider: VisibilityProvider): T = apply { visibilityProvider = provider } as T

        fun setVisibilityProvider(provider: VisibilityProvider): T = visibilityProvider(provider)
    }
}
