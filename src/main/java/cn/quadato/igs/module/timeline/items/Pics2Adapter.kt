/*
 * Shows two square pictures side by side in a two-column grid, rounding only the outer corners so
 * that the pair forms one rounded block. It keeps its grid helper so that each bind can reapply
 * the background chosen from the base class flags.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context

import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.vlayout.GridLayoutHelperFix

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.facebook.drawee.generic.RoundingParams

class Pics2Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {


    override fun onBindViewHolderWithOffset(holder: PicsViewHolder, position: Int, count: Int) {
        super.onBindViewHolderWithOffset(holder, position, count)
        val imageView = holder.imageView
        // A ratio of 1 makes each picture square within its column.
        imageView.aspectRatio = 1f
        val roundingParams = RoundingParams()
        // setCornersRadii takes top-left, top-right, bottom-right, bottom-left, so the first cell
        // rounds its left corners and the second its right ones.
        if (position == 0) {
            roundingParams.setCornersRadii(baseCornerRadius, 0f, 0f, baseCornerRadius)
        } else {
            roundingParams.setCornersRadii(0f, baseCornerRadius, baseCornerRadius, 0f)
        }
        imageView.hierarchy.roundingParams = roundingParams

        updateLayoutBackground()


        // A missing media gives a null uri rather than an index error.
        val media = medias.getOrNull(position)
        val uri = media?.mediaValue?.uri
        // Decodes each image at half of picSize.
        imageView.loadImage(uri, width = picSize / 2, height = picSize / 2)
    }

    /**
     * Always two cells, whether or not medias holds two entries.
     */
    override fun getItemCount(): Int = 2

    /**
     * Set when the grid helper is created; until then updateLayoutBackground has nothing to
     * change.
     */
    private var layoutHelper: GridLayoutHelperFix? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        val gridLayoutHelper =
            GridLayoutHelperFix(2)
        gridLayoutHelper.setMargin(edgePadding, baseMarginTop, baseMarginHorizontal, 0)
        if (isComplete) gridLayoutHelper.setBackgroundRes(android.R.color.white)
        else if (isVisible) gridLayoutHelper.setBackgroundRes(R.drawable.bg_item_timeline_line_white)

        gridLayoutHelper.setGap(baseGap)
        // Each item takes one of the two columns, so the pair fills a single row.
        gridLayoutHelper.setSpanSizeLookup(object : GridLayoutHelper.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        })
        this.layoutHelper = gridLayoutHelper
        return gridLayoutHelper
    }


    /**
     * Reapplies the creation-time background rule, but only once isReady is set.
     */
    private fun updateLayoutBackground() {
        if (!isReady) return
        if (isComplete) layoutHelper?.setBackgroundRes(android.R.color.white)
        else if (isVisible) layoutHelper?.setBackgroundRes(R.drawable.bg_item_timeline_line_white)
    }

}
