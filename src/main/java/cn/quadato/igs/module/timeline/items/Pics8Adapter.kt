/*
 * Shows exactly eight pictures of a timeline entry as a six-span vlayout grid: the first row has
 * two half-width cells and the next two rows have three third-width cells each.
 * onCreateLayoutHelper builds the grid and keeps it in layoutHelper. Each bind then sets the
 * cell's square shape, corner rounding and image size by position, and refreshes the grid
 * background through updateBackground.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.vlayout.GridLayoutHelperFix
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.facebook.drawee.generic.RoundingParams

class Pics8Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {

  /**
   * Null until onCreateLayoutHelper runs, so updateBackground does nothing before that.
   */
  private var layoutHelper: GridLayoutHelperFix? = null

  /**
   * Changes nothing unless isReady holds; a complete entry gets plain white, otherwise a visible
   * one gets the line drawable, and if neither holds the last background stays.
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
      // Only the grid's outer corners are rounded: 0 and 1 make up the top row, and 5 and 7 end
      // the last row; radii run top-left, top-right, bottom-right, bottom-left.
      when (position) {
        0 -> params.setCornersRadii(baseCornerRadius, 0f, 0f, 0f)
        1 -> params.setCornersRadii(0f, baseCornerRadius, 0f, 0f)
        2 -> params.setCornersRadii(0f, 0f, 0f, 0f)
        3 -> params.setCornersRadii(0f, 0f, 0f, 0f)
        4 -> params.setCornersRadii(0f, 0f, 0f, 0f)
        5 -> params.setCornersRadii(0f, 0f, 0f, baseCornerRadius)
        6 -> params.setCornersRadii(0f, 0f, 0f, 0f)
        7 -> params.setCornersRadii(0f, 0f, baseCornerRadius, 0f)
      }

      val media = medias.getOrNull(position)
      val uri = media?.mediaValue?.uri

      // Sizes follow the spans: the two top cells load at half of picSize, the others at a third,
      // e.g. picSize 900 gives 450 and 300.
      if (position == 0 || position == 1) {
        loadImage(
          uri = uri,
          width = picSize / 2,
          height = picSize / 2
        )
      } else {
        loadImage(
          uri = uri,
          width = picSize / 3,
          height = picSize / 3
        )
      }
      hierarchy.roundingParams = params
      updateBackground()
    }
  }

  override fun onCreateLayoutHelper(): LayoutHelper {
    val fix = GridLayoutHelperFix(6).apply {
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
        override fun getSpanSize(position: Int): Int {
          // Shifts the lookup's position to a local index, so cells 0 and 1 take 3 of 6 spans
          // (half a row) and cells 2 to 7 take 2 (a third).
          return when (position - startPosition) {
            0, 1 -> 3
            else -> 2
          }
        }
      })
    }
    layoutHelper = fix
    return fix
  }

  override fun getItemCount(): Int = 8
}
