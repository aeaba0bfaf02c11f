package cn.quadato.igs.ui.titlebar.style

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import cn.quadato.igs.ui.R

/**
 * The light look of the title bar: white bar, dark text and a dark back arrow.
 */
class TitleBarLightStyle(private val context: Context) {

    val backgroundColor: Int
        get() = ContextCompat.getColor(context, R.color.common_color_ffffff)

    val titleColor: Int
        get() = ContextCompat.getColor(context, R.color.common_color_333333)

    val textColor: Int
        get() = ContextCompat.getColor(context, R.color.common_color_333333)

    val backIcon: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.titlebar_icon_back)

    /** Bar height in pixels (48dp). */
    val height: Int
        get() = context.resources.getDimensionPixelSize(R.dimen.common_dp_48)
}
