/*
 * Shows a block of three images. onCreateLayoutHelper builds a one-plus-N helper with 66/34 column
 * weights and stores it in layoutHelper. Each bind of slots 0 to 2 then sets a square aspect
 * ratio, the corner rounding, the padding that acts as the gap, and the image load for that slot.
 * applyBackground goes back to the stored helper, so the background keeps following isComplete and
 * isVisible after the helper is created, but only once isReady is true.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.vlayout.OnePlusNLayoutHelperFix
import cn.quadato.igs.ui.widget.AsyncImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.generic.RoundingParams

class Pics3Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {

    /**
     * Stays null until onCreateLayoutHelper runs, so any applyBackground call before that changes
     * nothing.
     */
    private var layoutHelper: OnePlusNLayoutHelperFix? = null

    override fun getItemCount(): Int {
        return 3
    }

    override fun onBindViewHolderWithOffset(holder: PicsViewHolder, position: Int, viewType: Int) {
        super.onBindViewHolderWithOffset(holder, position, viewType)
        val draweeHierarchy = holder.imageView.hierarchy
        holder.imageView.aspectRatio = 1f
        // A new RoundingParams is made on every bind, so a reused holder never keeps the corners
        // of a slot it showed before.
        val roundingParams = RoundingParams()
        // Radii run top-left, top-right, bottom-right, bottom-left. Slot 0 rounds its whole left
        // edge, slot 1 its top-right corner and slot 2 its bottom-right corner. Slots 1 and 2 each
        // give half of baseGap, so baseGap 9 yields 4 + 4 by integer division.
        when (position) {
            0 -> {
                roundingParams.setCornersRadii(baseCornerRadius, 0f, 0f, baseCornerRadius)
                holder.imageView.setPadding(0, 0, baseGap, 0)
            }
            1 -> {
                roundingParams.setCornersRadii(0f, baseCornerRadius, 0f, 0f)
                holder.imageView.setPadding(0, 0, 0, baseGap / 2)
            }
            2 -> {
                roundingParams.setCornersRadii(0f, 0f, baseCornerRadius, 0f)
                holder.imageView.setPadding(0, baseGap / 2, 0, 0)
            }
        }
        draweeHierarchy.roundingParams = roundingParams
        applyBackground()
        // When there are fewer than three medias, media is null here and a null uri goes to the
        // loader.
        val media = medias.getOrNull(position)
        // Division is integer: picSize 100 gives 66 for slot 0 and 33 for the other slots.
        if (position == 0) {
            AsyncImageView.load(
                    holder.imageView,
                    media?.mediaValue?.uri,
                    0,
                    picSize / 3 * 2,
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

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.PICS.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val onePlusNLayoutHelper = OnePlusNLayoutHelperFix()
        onePlusNLayoutHelper.setMargin(edgePadding, baseMarginTop, baseMarginHorizontal, 0)
        if (isComplete) {
            onePlusNLayoutHelper.setBackgroundRes(android.R.color.white)
        } else {
            if (isVisible) {
                onePlusNLayoutHelper.setBackgroundRes(R.drawable.bg_item_timeline_line_white)
            }
        }
        onePlusNLayoutHelper.setColWeights(floatArrayOf(66f, 34f))
        this.layoutHelper = onePlusNLayoutHelper
        return onePlusNLayoutHelper
    }

    /**
     * Repeats the background choice made at creation. When the block is neither complete nor
     * visible, the current background is left as it is.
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
