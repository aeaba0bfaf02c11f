/*
 * Lays out five images as two halves over three thirds on a six-span grid. The span lookup gives
 * local items 0 and 1 three spans each and the rest two each, so the first row holds two images
 * and the second row three. Binding keeps every image square, chooses the corner rounding and the
 * load size by slot, and then calls applyBackground. applyBackground updates the grid helper
 * stored in onCreateLayoutHelper once isReady is true.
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

class Pics5Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {

    /**
     * Null until onCreateLayoutHelper runs. applyBackground uses a null-safe call on it, so
     * nothing happens before creation.
     */
    private var layoutHelper: GridLayoutHelperFix? = null

    override fun getItemCount(): Int {
        return 5
    }

    override fun onBindViewHolderWithOffset(holder: PicsViewHolder, position: Int, viewType: Int) {
        super.onBindViewHolderWithOffset(holder, position, viewType)
        val draweeHierarchy = holder.imageView.hierarchy
        holder.imageView.aspectRatio = 1f
        // A new RoundingParams on each bind stops a reused holder from keeping corners from an
        // earlier slot.
        val roundingParams = RoundingParams()
        // Order is top-left, top-right, bottom-right, bottom-left. Slots 0 and 1 round the top
        // outer corners, slots 2 and 4 the bottom outer corners, and slot 3 in the middle gets
        // none.
        when (position) {
            0 -> roundingParams.setCornersRadii(baseCornerRadius, 0f, 0f, 0f)
            1 -> roundingParams.setCornersRadii(0f, baseCornerRadius, 0f, 0f)
            2 -> roundingParams.setCornersRadii(0f, 0f, 0f, baseCornerRadius)
            3 -> roundingParams.setCornersRadii(0f, 0f, 0f, 0f)
            4 -> roundingParams.setCornersRadii(0f, 0f, baseCornerRadius, 0f)
        }
        // If medias has fewer than five entries, media is null and the loader receives a null uri.
        val media = medias.getOrNull(position)
        when (position) {
            // The load size follows the span width. For picSize 300, the half-width slots pass 150
            // and the third-width slots pass 100, using integer division.
            0, 1 -> {
                AsyncImageView.load(
                        holder.imageView,
                        media?.mediaValue?.uri,
                        0,
                        picSize / 2,
                        picSize / 2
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
        // The rounding is assigned after the load starts, but within the same bind, so the
        // hierarchy already has its corners when this method returns.
        draweeHierarchy.roundingParams = roundingParams
        applyBackground()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Six spans let one row split evenly into both halves (3 + 3) and thirds (2 + 2 + 2).
        val gridLayoutHelper = GridLayoutHelperFix(6)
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
        gridLayoutHelper.setSpanSizeLookup(object : GridLayoutHelper.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Subtracting startPosition turns the position the helper gives into this block's
                // own index 0 to 4. Without it, a block that doesn't start at 0 would get the
                // wrong widths.
                val fixPos = position - startPosition
                when (fixPos) {
                    0, 1 -> return 3
                    else -> return 2
                }


            }
        })
        layoutHelper = gridLayoutHelper
        return gridLayoutHelper
    }

    /**
     * Does nothing until isReady. Then it makes the same white or line-drawable choice as at
     * creation, and leaves the background unchanged when the block is neither complete nor
     * visible.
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
