package cn.quadato.igs.ui.scorllpicker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.ui.scorllpicker.IPickerViewOperation

/**
 * A wheel picker: a list that shows the adapter's visible item count of rows, stops on whole
 * rows, and treats the row at the adapter's selected position (counted from the top row) as the
 * chosen one, drawn between two lines. The adapter must be a ScrollPickerAdapter (any
 * IPickerViewOperation).
 */
class ScrollPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val linePaint = Paint().apply {
        color = Color.parseColor("#DDDDDD")
        strokeWidth = resources.displayMetrics.density
    }

    init {
        layoutManager = LinearLayoutManager(context)
        overScrollMode = OVER_SCROLL_NEVER
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) snapToRow()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                markSelected()
            }
        })
    }

    private val operation: IPickerViewOperation?
        get() = adapter as? IPickerViewOperation

    private val rowHeight: Int
        get() = if (childCount > 0) getChildAt(0).height.takeIf { it > 0 } ?: getChildAt(0).measuredHeight else 0

    /** The adapter position of the row in the selected slot. */
    private val selectedAdapterPosition: Int
        get() {
            val manager = layoutManager as LinearLayoutManager
            var first = manager.findFirstVisibleItemPosition()
            if (first == NO_POSITION) return NO_POSITION
            val firstView = manager.findViewByPosition(first)
            // A top row scrolled more than halfway out counts as gone.
            if (firstView != null && firstView.bottom < firstView.height / 2) first++
            return first + (operation?.getSelectedPosition() ?: 0)
        }

    /** The item in the selected slot, or null when the list is empty. */
    val itemSelectObject: Any?
        get() {
            val position = selectedAdapterPosition
            val count = adapter?.itemCount ?: 0
            if (position == NO_POSITION || position !in 0 until count) return null
            return operation?.getItem(position)
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val rows = operation?.getVisibleItemCount() ?: 0
        val height = rowHeight
        if (rows > 0 && height > 0 && MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth, height * rows)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        markSelected()
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        val height = rowHeight
        val slot = operation?.getSelectedPosition() ?: return
        if (height <= 0) return
        val top = (height * slot).toFloat()
        c.drawLine(0f, top, width.toFloat(), top, linePaint)
        c.drawLine(0f, top + height, width.toFloat(), top + height, linePaint)
    }

    private fun snapToRow() {
        val manager = layoutManager as LinearLayoutManager
        val first = manager.findFirstVisibleItemPosition()
        val view = manager.findViewByPosition(first) ?: return
        val top = view.top
        if (top == 0) return
        smoothScrollBy(0, if (view.bottom < view.height / 2) view.bottom else top)
    }

    private fun markSelected() {
        val op = operation ?: return
        val selected = selectedAdapterPosition
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            op.setItemSelected(child, getChildAdapterPosition(child) == selected)
        }
    }
}
