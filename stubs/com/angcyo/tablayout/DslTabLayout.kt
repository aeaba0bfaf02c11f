// Stand-in for angcyo's DslTabLayout (JitPack only, not served): a tab strip whose children are the tabs.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Lays its children out in a row as tabs, of equal width when they fit, and keeps one selected:
 * the selected tab is marked selected, its text is highlighted and a bar is drawn under it. A tap
 * selects a tab; each change goes to the config's onSelectIndexChange, which by default moves the
 * attached pager.
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    var tabLayoutConfig: DslTabLayoutConfig = DslTabLayoutConfig(this)

    /** The pager kept in step with the tabs, set by ViewPager1Delegate or ViewPager2Delegate. */
    var _viewPagerDelegate: ViewPagerDelegate? = null

    /** The selected tab, or -1 before any is selected. */
    var currentItemIndex: Int = -1
        private set

    private var indicatorShown = true
    private val density = resources.displayMetrics.density
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1A6FFF") }

    init {
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    fun setDrawIndicator(draw: Boolean) {
        indicatorShown = draw
        invalidate()
    }

    /**
     * Selects the tab at index. With notify, onSelectIndexChange hears of it; fromUser tells
     * whether a tap caused it.
     */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        val reselect = from == index
        currentItemIndex = index
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == index
            (child as? TextView)?.setTextColor(if (i == index) SELECTED_COLOR else NORMAL_COLOR)
        }
        invalidate()
        if (notify) {
            tabLayoutConfig.onSelectIndexChange(from, listOf(index), reselect, fromUser)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0 || currentItemIndex >= childCount) {
            setCurrentItem(0, notify = false)
        } else {
            child.isSelected = false
            (child as? TextView)?.setTextColor(NORMAL_COLOR)
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (childCount == 0) currentItemIndex = -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val visible = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
        var contentWidth = 0
        var maxHeight = 0
        visible.forEach {
            measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = it.layoutParams as MarginLayoutParams
            contentWidth += it.measuredWidth + lp.leftMargin + lp.rightMargin
            maxHeight = maxOf(maxHeight, it.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        val width = resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val defaultHeight = maxOf(maxHeight, (44 * density).toInt()) + paddingTop + paddingBottom
        val height = resolveSize(defaultHeight, heightMeasureSpec)
        val inner = width - paddingLeft - paddingRight
        val childHeightSpec = MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        if (visible.isNotEmpty() && contentWidth <= inner) {
            // The tabs fit: each gets an equal share of the width.
            val each = inner / visible.size
            visible.forEach {
                val lp = it.layoutParams as MarginLayoutParams
                it.measure(
                    MeasureSpec.makeMeasureSpec(each - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                    childHeightSpec
                )
            }
        } else {
            visible.forEach {
                it.measure(MeasureSpec.makeMeasureSpec(it.measuredWidth, MeasureSpec.EXACTLY), childHeightSpec)
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            x += lp.leftMargin
            child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            x += child.measuredWidth + lp.rightMargin
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!indicatorShown || currentItemIndex !in 0 until childCount) return
        val tab = getChildAt(currentItemIndex)
        val barWidth = minOf(tab.width / 2f, 24 * density)
        val cx = (tab.left + tab.right) / 2f
        canvas.drawRect(cx - barWidth / 2, height - 3 * density, cx + barWidth / 2, height.toFloat(), indicatorPaint)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams =
        if (p is MarginLayoutParams) LayoutParams(p) else LayoutParams(p ?: generateDefaultLayoutParams())

    class LayoutParams : MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    companion object {
        private val SELECTED_COLOR = Color.parseColor("#1A6FFF")
        private val NORMAL_COLOR = Color.parseColor("#666666")
    }
}
