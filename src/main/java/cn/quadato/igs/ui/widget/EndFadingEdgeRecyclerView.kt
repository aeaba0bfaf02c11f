/*
 * A RecyclerView whose fading edges fade against solid white and can appear only at the right and
 * bottom, because the left and top edge strengths are always zero.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.ui.R

class EndFadingEdgeRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.recyclerViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This marks the view as drawn over solid white, so fading edges are drawn in that color.
     */
    override fun getSolidColor(): Int {
        return Color.WHITE
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }

    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }
}
