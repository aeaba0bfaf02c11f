/*
 * A RecyclerView that sizes its own height from the line count of an FLMFlowLayoutManager, unless
 * the parent fixes the height exactly.
 */
package cn.quadato.igs.module.document.detail.action.swipe

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.widget.FLMFlowLayoutManager

class FlmRecycelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The width is always the spec size, whatever its mode. The height comes from the spec only in
     * EXACTLY mode.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val width = MeasureSpec.getSize(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        val heightSize = MeasureSpec.getSize(heightSpec)
        val height: Int?
        height = if (heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else {
            // The layout manager must be an FLMFlowLayoutManager or unset. If the manager or its
            // line count is null, the height stays null.
            val manager = layoutManager as FLMFlowLayoutManager?
            // 按行数计算高度,多行时每行按40dp,单行按30dp
            manager
                ?.getLineCount()
                ?.let {
                    val targetHeight = context.resources.getDimension(
                        if (it > 1) R.dimen.common_dp_40 else R.dimen.common_dp_30
                    ).toInt()
                    // For example, 3 lines give 3 × 40dp = 120dp, and 1 line gives 1 × 30dp.
                    it * targetHeight
                }
        }
        // A null height, from no manager or no line count, measures as 0.
        setMeasuredDimension(width, height ?: 0)
    }
}
