/*
 * Lays out breadcrumb-style text items in rows that wrap when the width runs out. setItems
 * rebuilds every child view from the stored string list, picking one of three item layouts by
 * style. Each child's click goes to the registered ItemLayoutListener with the item's full text.
 * onMeasure counts the rows the children need to derive a wrap_content height, and onLayout places
 * children left to right with the same spacing, starting a new row at the right edge. Row heights
 * come from child heights, so items are expected to be equally tall.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.quadato.igs.ui.R
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.jetbrains.anko.dimen

/**
 * 面包屑容器
 */
class LineBreakLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Holds the full list of item strings behind the current children. It is kept across setItems
     * calls when addItem is true.
     */
    private val items: MutableList<String> = mutableListOf()
    private val horizontalSpacing: Int = context.dimen(R.dimen.common_dp_4) //列间
    private val verticalSpacing: Int = context.dimen(R.dimen.common_dp_8) //行间

    /**
     * Null until setOnClickItemListener is called; until then clicks only go to analytics.
     */
    private var itemListener: ItemLayoutListener? = null

    /**
     * With addItem false the list is replaced; with true the data is appended. Either way all
     * child views are removed and recreated for the whole list, so the last-item styling moves to
     * the new final entry. A null style falls through to the default layout.
     */
    fun setItems(data: List<String>, addItem: Boolean, style: Int? = STYLE_DEFAULT) {
        items.apply {
            if (!addItem) {
                clear()
            }
            removeAllViews()
            addAll(data)
            if (items.isNotEmpty()) for ((index, item) in items.withIndex()) {
                val size = items.size
                val view = when (style) {
                    STYLE_COMPACT -> {
                        LayoutInflater.from(context).inflate(R.layout.common_linebreak_item_1_layout, null)
                            .apply {
                                val crumbTv = findViewById<AppCompatTextView>(R.id.ui_linebreak_tv_crumb).apply {
                                    // Text longer than 20 characters is cut to its first 20 plus
                                    // "...", so a 25-character item shows as 23 characters. Items
                                    // of 20 characters or fewer are shown whole.
                                    text = if (item.length > 20) item.subSequence(0, 20).toString() + "..." else item
                                }
                            }
                    }
                    STYLE_PLAIN -> {
                        LayoutInflater.from(context).inflate(R.layout.common_linebreak_item_2_layout, null)
                            .apply {
                                val crumbTv = findViewById<AppCompatTextView>(R.id.ui_linebreak_tv_crumb).apply {
                                    text = if (item.length > 20) item.subSequence(0, 20).toString() + "..." else item
                                }
                            }
                    }
                    else -> {
                        LayoutInflater.from(context).inflate(R.layout.common_linebreak_item_layout, null)
                            .apply {
                                val crumbTv = findViewById<AppCompatTextView>(R.id.ui_linebreak_tv_crumb)
                                crumbTv.apply {
                                    text =
                                        if (item.length > 20) item.subSequence(0, 20).toString() + "..." else item
                                    // In the default style the last item, the current crumb, takes
                                    // color 999999 and the others take 809cff.
                                    setTextColor(
                                        if (index == size - 1) {
                                            ContextCompat.getColor(this@LineBreakLayout.context, R.color.common_color_999999)
                                        } else {
                                            ContextCompat.getColor(this@LineBreakLayout.context, R.color.common_color_809cff)
                                        }
                                    )
                                }
                                val crumbIv = findViewById<AppCompatImageView>(R.id.ui_linebreak_iv_crumb)
                                crumbIv.apply {
                                    // The icon's visibility flag is false only for the last item.
                                    setVisibleFlag(index != size - 1)
                                }
                            }
                    }
                }
                view.apply {
                    // The tag keeps the untruncated string, so onItemSelected receives the full
                    // item even when the shown text is cut.
                    tag = item
                    setOnClickListener {
                        itemListener?.onItemSelected(it.tag as String)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                addView(view)
            }
        }
    }

    /**
     * childLeft is the right edge of the current child after adding it. When that edge passes the
     * layout width minus the spacing, the child starts a new row. Row tops use each child's own height, which
     * assumes equal item heights. With height 40 and vertical spacing 8, row 0 spans 8..48 and row
     * 1 spans 56..96.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childLeft = 0
        var line = 0

        for (i in 0 until childCount) {
            val childWidth = getChildAt(i).measuredWidth
            val childHeight = getChildAt(i).measuredHeight

            // childLeft first advances as though the child stays on the current row; the check
            // below then decides whether it moves.
            childLeft += childWidth + horizontalSpacing
            var childTop = (childHeight + verticalSpacing) * line + childHeight + verticalSpacing

            // With width 100, spacing 4 and items 40 wide, the first two children end at 44 and
            // 88. The third would end at 132, past 96, so it moves to the next row, ends at 44 and
            // occupies 4..44.
            if (childLeft > (r - l) - horizontalSpacing) {
                line++
                childTop = (childHeight + verticalSpacing) * line + childHeight + verticalSpacing
                childLeft = horizontalSpacing + childWidth
            }

            getChildAt(i).layout(childLeft - childWidth, childTop - childHeight, childLeft, childTop)
        }
    }

    override fun onMeasure(iWidthMeasureSpec: Int, iHeightMeasureSpec: Int) {
        // Children are measured first, because both the row count below and onLayout read their
        // measured sizes.
        measureChildren(iWidthMeasureSpec, iHeightMeasureSpec)

        val iHeightMode = MeasureSpec.getMode(iHeightMeasureSpec)
        var iHeightSize = MeasureSpec.getSize(iHeightMeasureSpec)
        val iWidthSize = MeasureSpec.getSize(iWidthMeasureSpec)
        // wrap_content
        if (iHeightMode != MeasureSpec.EXACTLY) {
            // With no children the wrap_content height is 0.
            if (childCount <= 0) {
                iHeightSize = 0
            } else {
                // Mirrors the row breaks of onLayout. The remaining width starts at the layout
                // width minus one spacing, and a child needing more than its width plus one
                // spacing opens a new row. For width 100, spacing 4 and three 40-wide children,
                // the remaining width goes 96, 52, 8, and the third child starts row 2.
                var iChildWidthSum = iWidthSize - horizontalSpacing
                var iLine = 1
                for (i in 0 until childCount) {
                    val iChildWidth: Int = getChildAt(i).measuredWidth
                    if (iChildWidthSum >= iChildWidth + horizontalSpacing) {
                        iChildWidthSum -= iChildWidth
                    } else {
                        iLine += 1
                        iChildWidthSum = iWidthSize - horizontalSpacing
                        iChildWidthSum -= iChildWidth
                    }
                    // Together with the subtraction above, each child uses its width plus one
                    // horizontalSpacing of the remaining row width in this count.
                    iChildWidthSum -= horizontalSpacing
                }
                // Height is rows times the first child's height plus one vertical spacing per row.
                // Two rows of 40 with spacing 8 give 2*40 + 8 + 8 = 104, leaving 8 below row 1's
                // bottom at 96.
                iHeightSize = iLine * getChildAt(0).measuredHeight + (iLine - 1) * verticalSpacing + verticalSpacing
            }
        }
        // Width always takes the spec size, even under wrap_content.
        setMeasuredDimension(iWidthSize, iHeightSize)
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnClickItemListener(callback: ItemLayoutListener) {
        itemListener = callback
    }

    interface ItemLayoutListener {
        fun onItemSelected(item: String)
    }

    companion object {
        /**
         * STYLE_DEFAULT, and any value not listed here, use the colored layout with an icon.
         * COMPACT and PLAIN only set the truncated text.
         */
        const val STYLE_DEFAULT = 0
        const val STYLE_COMPACT = 1
        const val STYLE_PLAIN = 2
    }
}
