/*
 * A SwipeRefreshLayout tinted with basePrimaryColor that stops intercepting a gesture once it
 * turns mostly horizontal, which leaves those moves to its children. DOWN records the start point
 * and clears vpDrag, MOVE compares travel on both axes with the touch slop, and UP clears the
 * flag.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.quadato.igs.ui.R
import kotlin.math.abs

class PocketSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    var startX = 0f
    var startY = 0f
    var vpDrag = false
    var touchSlop = 0

    init {
        val mConfig = ViewConfiguration.get(context)
        touchSlop = mConfig.scaledTouchSlop
        setColorSchemeResources(R.color.basePrimaryColor)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null event matches no branch and goes straight to the super class.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                vpDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once vpDrag is set, every later MOVE of the gesture is declined without being
                // measured again.
                if (vpDrag) {
                    // 不再继续了
                    return false
                } else {
                    val endX = ev.x
                    val endY = ev.y
                    val distanceX = abs(endX - startX)
                    val distanceY = abs(endY - startY)

                    // With slop 16, dx 20 and dy 5 set vpDrag and decline the move; dx 20 and dy
                    // 30 fall through to the refresh logic.
                    if (distanceX > touchSlop && distanceX > distanceY) {
                        vpDrag = true
                        return false
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                vpDrag = false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

}
