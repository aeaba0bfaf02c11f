/*
 * Shows six square images using a one-plus-N helper built with 6 and with column weights of two
 * thirds and one third. Each bind picks a slot's corner radii and its padding from thirds of
 * baseGap. Slot 0 is loaded at two thirds of picSize and every other slot at one third.
 * applyBackground reapplies the background to the helper kept in layoutHelper, but only once
 * isReady is true.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.vlayout.OnePlusNLayoutHelperExFix
import cn.quadato.igs.ui.widget.AsyncImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.generic.RoundingParams

class Pics6Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {

    /**
     * Null until onCreateLayoutHelper assigns it, so applyBackground calls made earlier do nothing
     * to it.
     */
    private var layoutHelper: OnePlusNLayoutHelperExFix? = null

    override fun getItemCount(): Int {
        return 6
    }

    override fun onBindViewHolderWithOffset(holder: PicsViewHolder, position: Int, viewType: Int) {
        super.onBindViewHolderWithOffset(holder, position, viewType)
        val draweeHierarchy = holder.imageView.hierarchy
        holder.imageView.aspectRatio = 1f
        // A new RoundingParams each time keeps a reused holder from keeping another slot's
        // corners.
        val roundingParams = RoundingParams()
        // Radii run top-left, top-right, bottom-right, bottom-left. Slots 0, 1, 3 and 5 each round
        // one outer corner (top-left, top-right, bottom-left, bottom-right), and slots 2 and 4
        // round none.
        when (position) {
            0 -> {
                roundingParams.setCornersRadii(baseCornerRadius, 0f, 0f, 0f)
                // Padding is built from integer thirds of baseGap. For baseGap 9, slot 0 gets 6 on
                // its right and 3 on its bottom. For baseGap 10 the pieces are 3 and 6, so a 3 + 6
                // pair comes to 9, not 10.
                holder.imageView.setPadding(0, 0, baseGap / 3 * 2, baseGap / 3)
            }
            1 -> {
                roundingParams.setCornersRadii(0f, baseCornerRadius, 0f, 0f)
                holder.imageView.setPadding(baseGap / 3, 0, 0, baseGap / 3 * 2)
            }
            2 -> {
                roundingParams.setCornersRadii(0f, 0f, 0f, 0f)
                holder.imageView.setPadding(baseGap / 3, baseGap / 3, 0, baseGap / 3)
            }
            3 -> {
                roundingParams.setCornersRadii(0f, 0f, 0f, baseCornerRadius)
                // Slot 3 is the only slot given a full baseGap as a side padding (on its right).
                // The other side paddings use thirds.
                holder.imageView.setPadding(0, baseGap / 3 * 2, baseGap, 0)
            }
            4 -> {
                roundingParams.setCornersRadii(0f, 0f, 0f, 0f)
                holder.imageView.setPadding(0, baseGap / 3 * 2, baseGap / 3 * 2, 0)
            }
            5 -> {
                roundingParams.setCornersRadii(0f, 0f, baseCornerRadius, 0f)
                holder.imageView.setPadding(baseGap / 3, baseGap / 3 * 2, 0, 0)
            }
        }
        // With fewer than six medias, media is null and a null uri is handed to the loader.
        val media = medias.getOrNull(position)
        when (position) {
            // For picSize 300, slot 0 passes 200 (300 / 3 * 2) and the other slots pass 100.
            0 -> {
                AsyncImageView.load(
                        holder.imageView,
                        media?.mediaValue?.uri,
                        0,
                        picSize / 3 * 2,
                        picSize / 3 * 2
                )
            }
            else -> {
                AsyncImageView.load(
                        holder.imageView,
                        media?.mediaValue?.uri,
                        0,
                        picSize / 3,
                        picSize / 3
                )
            }
        }
        // The radii are assigned after the load call but in the same bind, before this method
        // returns.
        draweeHierarchy.roundingParams = roundingParams
        applyBackground()
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.PICS.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val onePlusNLayoutHelper = OnePlusNLayoutHelperExFix(6)
        onePlusNLayoutHelper.setMargin(edgePadding, baseMarginTop, baseMarginHorizontal, 0)
        // Weights of about 66.67 and 33.33 make the first column twice the width of the second.
        // This matches the two-thirds load size given to slot 0.
        onePlusNLayoutHelper.setColWeights(floatArrayOf(66.66667f, 33.333336f))
        if (isComplete) {
            onePlusNLayoutHelper.setBackgroundRes(android.R.color.white)
        } else {
            if (isVisible) {
                onePlusNLayoutHelper.setBackgroundRes(R.drawable.bg_item_timeline_line_white)
            }
        }
        layoutHelper = onePlusNLayoutHelper
        return onePlusNLayoutHelper
    }

    /**
     * Exits before isReady. After that, white wins when complete, and the line drawable is used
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
