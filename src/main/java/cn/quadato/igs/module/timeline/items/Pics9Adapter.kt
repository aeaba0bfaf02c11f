/*
 * Binds exactly nine pictures into a three-column vlayout grid where every cell spans one column.
 * onCreateLayoutHelper creates the grid, picks its first background and keeps it in layoutHelper.
 * Each bind then rounds the cell's corners by position, refreshes the background through
 * updateBackground, and loads the image at a third of picSize, e.g. 300 for picSize 900.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.vlayout.GridLayoutHelperFix
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.facebook.drawee.generic.RoundingParams

/**
 * Lays out exactly nine pictures as a three-by-three grid, each cell a third of picSize, with
 * only the four outer corners rounded.
 */
class Pics9Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {

  private var layoutHelper: GridLayoutHelperFix? = null

  /**
   * Runs only once isReady holds and the helper exists; complete entries get plain white,
   * otherwise visible ones get the line drawable, and else the background is left as it was.
   */
  private fun updateBackground() {
    if (isReady) {
      if (isComplete) {
        layoutHelper?.setBackgroundRes(android.R.color.white)
      } else if (isVisible) {
        layoutHelper?.setBackgroundRes(R.drawable.bg_item_timeline_line_white)
      }
    }
  }

  override fun onBindViewHolderWithOffset(holder: PicsViewHolder, position: Int, extra: Int) {
    super.onBindViewHolderWithOffset(holder, position, extra)
    holder.imageView.apply {
      aspectRatio = 1.0f

      val params = RoundingParams()
      // The corner cells of the 3×3 grid are 0, 2, 6 and 8; the radii run top-left, top-right,
      // bottom-right, bottom-left.
      when (position) {
        0 -> params.setCornersRadii(baseCornerRadius, 0f, 0f, 0f)
        1 -> params.setCornersRadii(0f, 0f, 0f, 0f)
        2 -> params.setCornersRadii(0f, baseCornerRadius, 0f, 0f)
        3, 4, 5 -> params.setCornersRadii(0f, 0f, 0f, 0f)
        6 -> params.setCornersRadii(0f, 0f, 0f, baseCornerRadius)
        7 -> params.setCornersRadii(0f, 0f, 0f, 0f)
        8 -> params.setCornersRadii(0f, 0f, baseCornerRadius, 0f)
      }
      hierarchy.roundingParams = params

      updateBackground()

      // With fewer than nine medias, the remaining cells get a null uri.
      val media = medias.getOrNull(position)
      val uri = media?.mediaValue?.uri
      loadImage(
        uri = uri,
        width = picSize / 3,
        height = picSize / 3
      )
    }
  }

  override fun onCreateLayoutHelper(): LayoutHelper {
    val fix = GridLayoutHelperFix(3).apply {
      setMargin(edgePadding, baseMarginTop, baseMarginHorizontal, 0)

      // ⬅️ 关键：LayoutHelper 自身负责“白色容器”
      if (isComplete) {
        setBackgroundRes(android.R.color.white)
      } else if (isVisible) {
        setBackgroundRes(R.drawable.bg_item_timeline_line_white)
      }

      setHGap(baseGap)
      setVGap(baseGap)

      setSpanSizeLookup(object : GridLayoutHelper.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = 1
      })
    }
    layoutHelper = fix
    return fix
  }

  override fun getItemCount(): Int = 9
}
