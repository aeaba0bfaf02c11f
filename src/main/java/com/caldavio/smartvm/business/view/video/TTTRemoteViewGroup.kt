/*
 * Arranges up to nine child views as a grid that fills this FrameLayout, and picks the arrangement
 * only from the current child count. onMeasure runs first and re-measures each child with EXACTLY
 * specs sized to its cell. onLayout then places the children in the same cells, in child index
 * order, using the measured width and height. The two methods must agree on the grid for each
 * count, so a change to one branch needs the same change in the other. With ten or more children
 * neither method matches a branch, so only FrameLayout's own measuring applies and this code
 * positions no child.
 */
package com.caldavio.smartvm.business.view.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.caldavio.smartvm.business.utils.L

/**
 * Keeps the context in mContext and passes attrs straight to FrameLayout, so the view can be built
 * from XML.
 */
class TTTRemoteViewGroup(
    private val mContext: Context,
    attrs: AttributeSet?
) : FrameLayout(
    mContext,
    attrs
) {

    init {
        removeAllViews()
    }

    /**
     * Ignores l, t, r and b for placement except in the log line, because child rectangles are in
     * this view's own coordinates and start at 0,0. Cell edges come from integer division, so any
     * remainder goes to the last row or column. For example, with height 1000 the rows span
     * 0..333, 333..666 and 666..1000.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        L.d("TTTRemoteVideoGroup", "left=$l,top=$t,right=$r,bottom=$b")
        val childCount = childCount
        // An empty group has nothing to place, and every branch below expects at least one child.
        if (childCount <= 0) {
            return
        }
        // These are the sizes set during onMeasure, which the framework calls before layout.
        val height = measuredHeight
        val width = measuredWidth
        // The index order matters: child 0 always takes the top-left or full-width top cell, and
        // later indices fill rows left to right and then top to bottom.
        when (childCount) {
            1 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width, height)
            }

            // Two children are stacked as full-width halves. With height 1920, child 0 gets 0..960
            // and child 1 gets 960..1920.
            2 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width, height / 2)
                val childView1 = getChildAt(1)
                childView1.layout(0, height / 2, width, height)
            }

            // The top half is one full-width cell, and the bottom half is split into two columns.
            // With width 1080, the bottom cells span 0..540 and 540..1080.
            3 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width, height / 2)
                val childView1 = getChildAt(1)
                childView1.layout(0, height / 2, width / 2, height)
                val childView2 = getChildAt(2)
                childView2.layout(width / 2, height / 2, width, height)
            }

            // A 2x2 grid with each cell half the width and half the height.
            4 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width / 2, height / 2)
                val childView1 = getChildAt(1)
                childView1.layout(width / 2, 0, width, height / 2)
                val childView2 = getChildAt(2)
                childView2.layout(0, height / 2, width / 2, height)
                val childView3 = getChildAt(3)
                childView3.layout(width / 2, height / 2, width, height)
            }

            // Three rows, with a full-width first row and then two rows of two half-width cells.
            5 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width, height / 3)
                val childView1 = getChildAt(1)
                childView1.layout(0, height / 3, width / 2, height / 3 * 2)
                val childView2 = getChildAt(2)
                childView2.layout(width / 2, height / 3, width, height / 3 * 2)
                val childView3 = getChildAt(3)
                childView3.layout(0, height / 3 * 2, width / 2, height)
                val childView4 = getChildAt(4)
                childView4.layout(width / 2, height / 3 * 2, width, height)
            }

            // Three rows of two half-width cells each.
            6 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width / 2, height / 3)
                val childView1 = getChildAt(1)
                childView1.layout(width / 2, 0, width, height / 3)
                val childView2 = getChildAt(2)
                childView2.layout(0, height / 3, width / 2, height / 3 * 2)
                val childView3 = getChildAt(3)
                childView3.layout(width / 2, height / 3, width, height / 3 * 2)
                val childView4 = getChildAt(4)
                childView4.layout(0, height / 3 * 2, width / 2, height)
                val childView5 = getChildAt(5)
                childView5.layout(width / 2, height / 3 * 2, width, height)
            }

            // A full-width top row followed by two rows of three cells. The column edges are width
            // / 3 and width / 3 * 2, so with width 1000 the columns are 0..333, 333..666 and
            // 666..1000.
            7 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width, height / 3)
                val childView1 = getChildAt(1)
                childView1.layout(0, height / 3, width / 3, height / 3 * 2)
                val childView2 = getChildAt(2)
                childView2.layout(width / 3, height / 3, width / 3 * 2, height / 3 * 2)
                val childView3 = getChildAt(3)
                childView3.layout(width / 3 * 2, height / 3, width, height / 3 * 2)
                val childView4 = getChildAt(4)
                childView4.layout(0, height / 3 * 2, width / 3, height)
                val childView5 = getChildAt(5)
                childView5.layout(width / 3, height / 3 * 2, width / 3 * 2, height)
                val childView6 = getChildAt(6)
                childView6.layout(width / 3 * 2, height / 3 * 2, width, height)
            }

            // The top row holds two half-width cells. Children 2 to 7 fill two rows of three
            // third-width cells.
            8 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width / 2, height / 3)
                val childView1 = getChildAt(1)
                childView1.layout(width / 2, 0, width, height / 3)
                val childView2 = getChildAt(2)
                childView2.layout(0, height / 3, width / 3, height / 3 * 2)
                val childView3 = getChildAt(3)
                childView3.layout(width / 3, height / 3, width / 3 * 2, height / 3 * 2)
                val childView4 = getChildAt(4)
                childView4.layout(width / 3 * 2, height / 3, width, height / 3 * 2)
                val childView5 = getChildAt(5)
                childView5.layout(0, height / 3 * 2, width / 3, height)
                val childView6 = getChildAt(6)
                childView6.layout(width / 3, height / 3 * 2, width / 3 * 2, height)
                val childView7 = getChildAt(7)
                childView7.layout(width / 3 * 2, height / 3 * 2, width, height)
            }

            // A 3x3 grid filled row by row.
            9 -> {
                val childView0 = getChildAt(0)
                childView0.layout(0, 0, width / 3, height / 3)
                val childView1 = getChildAt(1)
                childView1.layout(width / 3, 0, width / 3 * 2, height / 3)
                val childView2 = getChildAt(2)
                childView2.layout(width / 3 * 2, 0, width, height / 3)
                val childView3 = getChildAt(3)
                childView3.layout(0, height / 3, width / 3, height / 3 * 2)
                val childView4 = getChildAt(4)
                childView4.layout(width / 3, height / 3, width / 3 * 2, height / 3 * 2)
                val childView5 = getChildAt(5)
                childView5.layout(width / 3 * 2, height / 3, width, height / 3 * 2)
                val childView6 = getChildAt(6)
                childView6.layout(0, height / 3 * 2, width / 3, height)
                val childView7 = getChildAt(7)
                childView7.layout(width / 3, height / 3 * 2, width / 3 * 2, height)
                val childView8 = getChildAt(8)
                childView8.layout(width / 3 * 2, height / 3 * 2, width, height)
            }
        }
    }

    /**
     * super.onMeasure sets this view's own measured size from the incoming specs. The loop
     * branches then re-measure each child so its size matches the cell onLayout will give it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These values are the parent-offered sizes taken from the specs whatever their mode, and
        // they become the base for every cell size below.
        val parentViewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentViewHeight = MeasureSpec.getSize(heightMeasureSpec)
        val childCount = childCount
        if (childCount <= 0) {
            return
        }
        when (childCount) {
            1 -> {
                // A lone child receives this view's own specs unchanged, including their mode, so
                // it may size itself within them rather than being forced.
                getChildAt(0).measure(widthMeasureSpec, heightMeasureSpec)
            }

            2 -> {
                // Passing widthMeasureSpec through keeps each child full width, while the height
                // is fixed at half.
                for (index in 0..1) {
                    val childView = getChildAt(index)
                    childView.measure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(
                            parentViewHeight / 2,
                            MeasureSpec.EXACTLY
                        )
                    )
                }
            }

            3 -> {
                for (index in 0..2) {
                    val childView = getChildAt(index)
                    // Child 0 is the full-width top cell. Children 1 and 2 share the bottom half
                    // as two half-width cells.
                    if (index == 0) {
                        childView.measure(
                            widthMeasureSpec,
                            MeasureSpec.makeMeasureSpec(parentViewHeight / 2, MeasureSpec.EXACTLY)
                        )
                    } else {
                        childView.measure(
                            MeasureSpec.makeMeasureSpec(parentViewWidth / 2, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(parentViewHeight / 2, MeasureSpec.EXACTLY)
                        )
                    }
                }
            }

            4 -> {
                for (index in 0..3) {
                    val childView = getChildAt(index)
                    childView.measure(
                        MeasureSpec.makeMeasureSpec(parentViewWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(parentViewHeight / 2, MeasureSpec.EXACTLY)
                    )
                }
            }

            5 -> {
                for (index in 0..4) {
                    val childView = getChildAt(index)
                    // Child 0 spans the full width of the first third. The other four are
                    // half-width cells in the lower two rows.
                    if (index == 0) {
                        childView.measure(
                            widthMeasureSpec,
                            MeasureSpec.makeMeasureSpec(parentViewHeight / 3, MeasureSpec.EXACTLY)
                        )
                    } else {
                        childView.measure(
                            MeasureSpec.makeMeasureSpec(parentViewWidth / 2, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(parentViewHeight / 3, MeasureSpec.EXACTLY)
                        )
                    }
                }
            }

            6 -> {
                for (index in 0..5) {
                    val childView = getChildAt(index)
                    childView.measure(
                        MeasureSpec.makeMeasureSpec(parentViewWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(parentViewHeight / 3, MeasureSpec.EXACTLY)
                    )
                }
            }

            7 -> {
                for (index in 0..6) {
                    val childView = getChildAt(index)
                    // Child 0 spans the full width. The remaining six children are third-width
                    // cells.
                    if (index == 0) {
                        childView.measure(
                            widthMeasureSpec,
                            MeasureSpec.makeMeasureSpec(parentViewHeight / 3, MeasureSpec.EXACTLY)
                        )
                    } else {
                        childView.measure(
                            MeasureSpec.makeMeasureSpec(parentViewWidth / 3, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(parentViewHeight / 3, MeasureSpec.EXACTLY)
                        )
                    }
                }
            }

            8 -> {
                for (index in 0..7) {
                    val childView = getChildAt(index)
                    // Children 0 and 1 form the half-width top row. Every later child is a
                    // third-width cell, matching the eight-child branch of onLayout.
                    if (index < 2) {
                        childView.measure(
                            MeasureSpec.makeMeasureSpec(parentViewWidth / 2, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(parentViewHeight / 3, MeasureSpec.EXACTLY)
                        )
                    } else {
                        childView.measure(
                            MeasureSpec.makeMeasureSpec(parentViewWidth / 3, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(parentViewHeight / 3, MeasureSpec.EXACTLY)
                        )
                    }
                }
            }

            9 -> {
                for (index in 0..8) {
                    val childView = getChildAt(index)
                    childView.measure(
                        MeasureSpec.makeMeasureSpec(parentViewWidth / 3, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(parentViewHeight / 3, MeasureSpec.EXACTLY)
                    )
                }
            }
        }
    }

}
