/*
 * Tab bar that changes its background color as its parent AppBarLayout collapses: it registers
 * itself as an offset listener when attached, and uses the collapsed color only once the bar is
 * fully collapsed.
 */
package cn.quadato.igs.module.document.widget

import android.content.Context
import android.util.AttributeSet
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.extensions.resolveColor
import com.angcyo.tablayout.DslTabLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.JvmOverloads

class DocDslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DslTabLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    private val defaultBackgroundColor = resolveColor(R.color.common_color_f2f2f2)
    private val collapsedBackgroundColor = resolveColor(R.color.common_color_ffffff)

    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        // The negated offset divided by totalScrollRange grows from 0 toward 1; with a range of
        // 200, an offset of -200 gives 1 and the collapsed color, while -150 gives 0.75 and the
        // default.
        if (-i.toFloat() / layout?.totalScrollRange!!.toFloat() >= 1) {
            setBackgroundColor(collapsedBackgroundColor)
        } else {
            setBackgroundColor(defaultBackgroundColor)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}
