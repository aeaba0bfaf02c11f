/*
 * Keeps the most recent window insets and replays them during each measure pass. On the older
 * fitSystemWindows path they are passed to the framework's own handling. On API 20 and above they
 * are passed to each child. A change in insets triggers requestLayout(), so onMeasure runs again
 * with the new value.
 */
package cn.quadato.igs.ui.widget

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.util.ObjectsCompat

/**
 * 能适应有透明StatusBar的window
 *
 */
class FitsSystemWindowsFrameLayout : FrameLayout {
    /**
     * Holds a Rect when insets arrive through fitSystemWindows and a WindowInsets when they arrive
     * through onApplyWindowInsets. onMeasure casts by SDK level, so the stored kind must match
     * that level's path.
     */
    private var lastInsets: Any? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun fitSystemWindows(insets: Rect): Boolean {
        // Stores its own Rect copy, which is reused after the first call, and requests layout only
        // when the value differs. Returning true marks the insets as handled.
        if (!ObjectsCompat.equals(lastInsets, insets)) {
            if (lastInsets == null) {
                lastInsets = Rect(insets)
            } else {
                (lastInsets as Rect).set(insets)
            }
            requestLayout()
        }
        return true
    }

    @TargetApi(20)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (!ObjectsCompat.equals(lastInsets, insets)) {
            lastInsets = insets
            requestLayout()
        }
        return insets.consumeSystemWindowInsets()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (lastInsets != null) {
            if (Build.VERSION.SDK_INT >= 20) {
                val insets = lastInsets as WindowInsets
                // Passes the same stored insets to every child that is not GONE, before
                // super.onMeasure sizes them.
                for (i in 0 until childCount) {
                    val childView = getChildAt(i)
                    if (childView.visibility != GONE) {
                        childView.dispatchApplyWindowInsets(insets)
                    }
                }
            } else {

                // noinspection deprecation
                super.fitSystemWindows(Rect(lastInsets as Rect?))
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
