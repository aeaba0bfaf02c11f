/*
 * Hands out color resource IDs from a fixed palette of ten, either cycling in turn or picked by
 * index.
 */
package cn.quadato.igs.base.common

import androidx.annotation.ColorRes
import cn.quadato.igs.base.R

/**
 * 默认颜色
 */
object DefaultColors {

    @ColorRes
    private val colors = intArrayOf(
            R.color.common_default_color_0,
            R.color.common_default_color_1,
            R.color.common_default_color_2,
            R.color.common_default_color_3,
            R.color.common_default_color_4,
            R.color.common_default_color_5,
            R.color.common_default_color_6,
            R.color.common_default_color_7,
            R.color.common_default_color_8,
            R.color.common_default_color_9)

    private var nextIndex: Int = 0

    @ColorRes
    fun nextColor(): Int {
        val colors = this.colors
        // Returns entries 0 through 9 in turn, then resets nextIndex to 0 after the tenth call, so
        // the counter never grows.
        val index = nextIndex++
        val color = colors[index % colors.size]
        if (nextIndex >= colors.size)
            nextIndex = 0
        return color
    }

    @ColorRes
    fun getColor(index: Int): Int {
        val colors = this.colors
        // Larger indexes wrap around the palette, for example 13 gives entry 3.
        return colors[index % colors.size]
    }

}
