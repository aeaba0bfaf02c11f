/*
 * Lays out seven images as one full-width image above two rows of three. The grid has three spans,
 * and the span lookup gives local item 0 all three spans and every other item one. Binding sets
 * the aspect ratio, the corner rounding and the load size for each slot. applyBackground reapplies
 * the background to the grid helper stored in onCreateLayoutHelper, once isReady is true.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.vlayout.GridLayoutHelperFix
import cn.quadato.igs.ui.widget.AsyncImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.facebook.drawee.generic.RoundingParams

class Pics7Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {

    /**
     * Null until onCreateLayoutHelper runs, so applyBackground leaves it alone before then.
     */
    private var layoutHelper: GridLayoutHelperFix? = null
    override fun getItemCount(): Int {
        return 7
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val gridLayoutHelper = GridLayoutHelperFix(3)
        gridLayoutHelper.setMargin(edgePadding, baseMarginTop, baseMarginHorizontal, 0)
        if (isComplete) {
            gridLayoutHelper.setBackgroundRes(android.R.color.white)
        } else {
            if (isVisible) {
                gridLayoutHelper.setBackgroundRes(R.drawable.bg_item_timeline_line_white)
            }
        }
        gridLayoutHelper.setHGap(baseGap)
        gridLayoutHelper.setVGap(baseGap)
        // The helper passes positions offset by startPosition, and subtracting it gives this
        // block's index. For example, with startPosition 5, position 5 gets 3 spans and positions
        // 6 to 11 get 1 each, which fills two rows of three.
        gridLayoutHelper.setSpanSizeLookup(object : GridLayoutHelper.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val fixPos = position - startPosition
                if (fixPos == 0) {
                    return 3
                }
                return 1
            }
        })
        layoutHelper = gridLayoutHelper
        return gridLayoutHelper
    }

    override fun onBindViewHolderWithOffset(holder: PicsViewHolder, position: Int, viewType: Int) {
        super.onBindViewHolderWithOffset(holder, position, viewType)
        val draweeHierarchy = holder.imageView.hierarchy
        // The top image is twice as wide as it is tall, and the six images below it stay square.
        if (position == 0) {
            holder.imageView.aspectRatio = 2f
        } else {
            holder.imageView.aspectRatio = 1f
        }
        val roundingParams = RoundingParams()
        // Radii run top-left, top-right, bottom-right, bottom-left. The top image rounds both top
        // corners. Slot 4 starts the last row and rounds bottom-left, slot 6 ends it and rounds
        // bottom-right, and the inner slots 1, 2, 3 and 5 get none.
        when (position) {
            0 -> roundingParams.setCornersRadii(baseCornerRadius, baseCornerRadius, 0f, 0f)
            1, 2, 3, 5 -> roundingParams.setCornersRadii(0f, 0f, 0f, 0f)
            4 -> roundingParams.setCornersRadii(0f, 0f, 0f, baseCornerRadius)
            6 -> roundingParams.setCornersRadii(0f, 0f, baseCornerRadius, 0f)
        }
        draweeHierarchy.roundingParams = roundingParams
        applyBackground()
        // If there are fewer than seven medias, media is null and a null uri goes to the loader.
        val media = medias.getOrNull(position)
        // For picSize 300, the top image passes 300 and 200, and each small image passes 100 and
        // 100 (integer division).
        if (position == 0) {
            AsyncImageView.load(
                    holder.imageView,
                    media?.mediaValue?.uri,
                    0,
                    picSize,
                    picSize / 3 * 2
            )
        } else {
            AsyncImageView.load(
                    holder.imageView,
                    media?.mediaValue?.uri,
                    0,
                    picSize / 3,
                    picSize / 3
            )
        }
    }


    /**
     * Returns early until isReady. After that, white is used when complete, and the line drawable
     * only when visible.
     */
    private fun applyBackground() {
        if (!isReady) {
            return
        }
        if (isComplete) {
            layoutHelper?.setBackgroundRes(android.R.color.white)
        } else {
            if (isVisible) {
                layoutHelper?.setBackgroundRes(R.drawable.bg_item_timeline_line_white)
            }
        }
    }


}
