package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The app's vertical scroll container for pages inside a CoordinatorLayout. */
class NestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.core.widget.NestedScrollView(context, attrs, defStyleAttr)
