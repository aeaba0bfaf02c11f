/*
 * Supplies the vertical-orientation measurements used by
 * FLMFlowLayoutManager.FLMLayoutManagerHelper. The flow's start and end map to the manager's top
 * and bottom. Children are measured with their decorations and margins, and gravity offsets place
 * a child within a container height or across the padded width. The class has no fields, so every
 * value is read from layoutManager() at call time.
 */
package cn.quadato.igs.ui.widget

import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout helper for a vertically oriented flow layout.
 */
class FLMFlowLayoutManagerFLMLayoutManagerHelperCompanionCreateVerticalLayoutManagerHelperClosure(manager: RecyclerView.LayoutManager?,
                                  orientation: Int) : FLMFlowLayoutManager.FLMLayoutManagerHelper(manager, orientation) {
    /**
     * Gives a child's offset inside containerSize, with no padding added. For container 300 and
     * child 100, CENTER_VERTICAL gives 150 - 50 = 100, BOTTOM gives 200, and any other vertical
     * gravity gives 0. Each size is halved separately, so 301 and 101 also give 150 - 50 = 100.
     */
    override fun getVerticalGravityOffset(containerSize: Int, childSize: Int): Int {
        return when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> containerSize / 2 - childSize / 2
            Gravity.BOTTOM -> containerSize - childSize
            else -> 0
        }
    }

    override fun getHorizontalGravityOffset(childSize: Int): Int {
        // START and END are first resolved to LEFT or RIGHT by the layout direction, so END in a
        // right-to-left layout falls to the paddingLeft branch.
        return when (GravityCompat.getAbsoluteGravity(gravity, layoutManager().layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            // Centers within the padded width. For width 400, padding 20/20 and child 100, the
            // result is 20 + 180 - 50 = 150.
            Gravity.CENTER_HORIZONTAL -> layoutManager().paddingLeft + (layoutManager().width - layoutManager().paddingLeft - layoutManager().paddingRight) / 2 - childSize / 2
            // Puts the child's right edge against the right padding: width 400, padding 20 and
            // child 100 give 280.
            Gravity.RIGHT -> layoutManager().width - layoutManager().paddingRight - childSize
            else -> layoutManager().paddingLeft
        }
    }

    /**
     * In this orientation, start and end padding are the top and bottom padding.
     */
    public override fun getStartPadding(): Int {
        return layoutManager().paddingTop
    }

    public override fun getEndPadding(): Int {
        return layoutManager().paddingBottom
    }

    public override fun getContainerHeight(): Int {
        return layoutManager().height
    }

    public override fun getContainerInnerWidth(): Int {
        return layoutManager().width - layoutManager().paddingLeft - layoutManager().paddingRight
    }


    /**
     * The view must be non-null and carry RecyclerView.LayoutParams. A null view throws at !!, and
     * other params fail the cast.
     */
    public override fun getChildHeightWithMargins(view: View?): Int {
        val lp = view!!.layoutParams as RecyclerView.LayoutParams
        return layoutManager().getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
    }

    public override fun getChildWidthWithMargins(view: View?): Int {
        val lp = view!!.layoutParams as RecyclerView.LayoutParams
        return layoutManager().getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
    }

    /**
     * Gives the bottom edge of the usable area: height 800 with paddingBottom 40 gives 760.
     */
    public override fun getEndAfterPadding(): Int {
        return layoutManager().height - layoutManager().paddingBottom
    }

    /**
     * Gives the child's outer top edge, including its top margin.
     */
    public override fun getDecoratedStartWithMargin(view: View?): Int {
        val lp = view!!.layoutParams as RecyclerView.LayoutParams
        return layoutManager().getDecoratedTop(view) - lp.topMargin
    }

}
