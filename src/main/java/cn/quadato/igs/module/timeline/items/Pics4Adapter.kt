/*
 * Lays out four images as one full-width image above a row of three. The grid has three spans, and
 * its span lookup gives the first local item all three spans and every other item one. Binding
 * sets the aspect ratio, the corner rounding and the load size for each slot. applyBackground
 * reapplies the background to the grid helper kept from onCreateLayoutHelper, but only once
 * isReady is set.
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

class Pics4Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {

    /**
     * Null until onCreateLayoutHelper assigns it; applyBackground uses a null-safe call, so an
     * earlier call changes nothing.
     */
    private var layoutHelper: GridLayoutHelperFix? = null
    override fun getItemCount(): Int {
        return 4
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
        // The lookup receives positions offset by startPosition, so subtracting it gives the index
        // inside this block. Without that step, a block that doesn't start at 0 would not give its
        // first image the full row. For example, with startPosition 10, position 10 gets 3 spans
        // and positions 11 to 13 get 1 each.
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
        // The top image is wider than it is tall (ratio 1.51), while the three images below it
        // stay square.
        if (position == 0) {
            holder.imageView.aspectRatio = 1.51f
        } else {
            holder.imageView.aspectRatio = 1f
        }
        val roundingParams = RoundingParams()
        // Radii run top-left, top-right, bottom-right, bottom-left. The top image rounds both of
        // its top corners, slots 1 and 3 round the bottom-left and bottom-right of the block, and
        // slot 2 in the middle gets none.
        when (position) {
            0 -> roundingParams.setCornersRadii(baseCornerRadius, baseCornerRadius, 0f, 0f)
            1 -> roundingParams.setCornersRadii(0f, 0f, 0f, baseCornerRadius)
            2 -> roundingParams.setCornersRadii(0f, 0f, 0f, 0f)
            3 -> roundingParams.setCornersRadii(0f, 0f, baseCornerRadius, 0f)
        }
        draweeHierarchy.roundingParams = roundingParams
        applyBackground()
        val media = medias.getOrNull(position)
        // For picSize 300, the top image passes 300 and 200 (300 / 3 * 2) and each lower image
        // passes 100 and 100.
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
     * Exits until isReady is set. After that, white wins when isComplete, and the line drawable is
     * used only when visible.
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
