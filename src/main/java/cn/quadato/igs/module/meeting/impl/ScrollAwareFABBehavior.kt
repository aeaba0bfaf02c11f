/*
 * Hides a FloatingActionButton while the user scrolls content forward and shows it again when they
 * scroll back. It is a CoordinatorLayout behavior built from layout attributes.
 * onStartNestedScroll opts into vertical scrolls so that CoordinatorLayout then delivers
 * onNestedScroll. onNestedScroll picks hide or show from the sign of dyConsumed and the button's
 * current visibility.
 */
package cn.quadato.igs.module.meeting.impl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ScrollAwareFABBehavior(context: Context, attrs: AttributeSet) :
    FloatingActionButton.Behavior(context, attrs) {
    /**
     * One shared easing curve for the translate animations.
     */
    private val interpolator: Interpolator = FastOutSlowInInterpolator()

    private fun showButton(button: FloatingActionButton) {
        button.animate()
            .translationY(0f)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * Slides the button down by its height plus its bottom margin so it clears the edge, e.g. a 56
     * px button with a 16 px margin moves 72 px.
     */
    private fun hideButton(button: FloatingActionButton) {
        button.animate()
            .translationY(button.height.toFloat() + getBottomMargin(button))
            .setInterpolator(interpolator).start()
    }

    /**
     * Layout params without margins count as a zero margin.
     */
    private fun getBottomMargin(view: View): Int {
        return view.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.bottomMargin
            } else {
                0
            }
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        when {
            // Positive dyConsumed means the content moved forward, and the visibility check stops
            // a hide from restarting on every scroll event. hide() leaves the button GONE, so the
            // listener switches it to INVISIBLE. CoordinatorLayout skips the behaviors of GONE
            // children, which would stop the show branch below from ever running.
            dyConsumed > 0 && child.visibility == View.VISIBLE -> child.hide(object : FloatingActionButton.OnVisibilityChangedListener(){
                override fun onHidden(fab: FloatingActionButton?) {
                    super.onHidden(fab)
                    fab?.visibility = View.INVISIBLE
                }
            })
            // Scrolling back while the button is hidden brings it back.
            dyConsumed < 0 && child.visibility != View.VISIBLE -> child.show()
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // This is an exact match on the vertical flag: a scroll that reports only the vertical
        // axis is accepted, and any other mask falls back to the default decision.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }
}
