/*
 * An abstract MVP list screen whose collapsing app bar switches the title bar between transparent
 * and the primary colour as the user scrolls. An offset listener on the AppBarLayout compares the
 * collapse depth with the scrim trigger. When that depth crosses the trigger, it starts one of two
 * lazily built animators and cancels the other. Each animator fades the title bar and status bar
 * background and, in step, the title text colour. The isPrimary and isTransparent flags make each
 * animation start once per crossing. initView wires the binding's views into the fields the
 * listener reads and must run before any offset change arrives.
 */
package cn.quadato.igs.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListActivity
import cn.quadato.igs.ui.databinding.CommonActivityBaseCollapsingListBinding
import cn.quadato.igs.ui.titlebar.TitleBar

import com.google.android.material.animation.AnimationUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar

import org.jetbrains.anko.dimen

abstract class BaseCollapsingListActivity<V: BaseView, P: BasePresenter<V>> :
    BaseViewBindingMVPListActivity<CommonActivityBaseCollapsingListBinding, V, P>() {

    /**
     * isPrimary and isTransparent record which animation last started; the offset listener checks
     * them so it does not restart an animation on every scroll event.
     */
    private var isPrimary: Boolean = false
    private var isTransparent = false

    open lateinit var titleBar: TitleBar
    open lateinit var btnHelp: View
    lateinit var ivScrim: ImageView

    /**
     * Runs the bar from primary colour to transparent with the title text fading from white to
     * transparent; primaryAnimator runs the reverse.
     */
    private val transparentAnimator: ValueAnimator by lazy {
        // Inside with, this is the primary colour Int.
        with(resources.getColor(R.color.basePrimaryColor)) {
            backgroundAnimator(this, Color.TRANSPARENT, Color.WHITE, 0)
        }
    }
    private val primaryAnimator: ValueAnimator by lazy {
        with(resources.getColor(R.color.basePrimaryColor)) {
            backgroundAnimator(Color.TRANSPARENT, this, 0, Color.WHITE,)
        }
    }

    private fun backgroundAnimator(fromBgColor: Int, toBgColor: Int, fromColor: Int, toColor: Int): ValueAnimator {
        val backgroundAnimation = ValueAnimator.ofObject(ArgbEvaluator(),
            fromBgColor,
            toBgColor
        )

        val titleColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)

        // Colours are compared as unsigned 32-bit values, so an opaque colour with alpha 0xFF
        // counts as greater than transparent 0x00000000; fading from a non-zero primary to
        // transparent uses FAST_OUT_LINEAR_IN, and the reverse uses LINEAR_OUT_SLOW_IN.
        backgroundAnimation.interpolator = if ((fromBgColor.toLong() and 0xFFFFFFFFL) > (toBgColor.toLong() and 0xFFFFFFFFL)) AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR
        else AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR

        // Same interpolator and 600 ms duration keep the text fade aligned with the background
        // fade.
        titleColorAnimator.interpolator = backgroundAnimation.interpolator

        backgroundAnimation.duration = 600
        titleColorAnimator.duration = 600

        // The background colour goes to both the title bar and the window's status bar.
        backgroundAnimation.addUpdateListener { animator -> onBackgroundUpdate(this, animator) }
        titleColorAnimator.addUpdateListener { animator -> onTitleColorUpdate(this, animator) }
        // The title color animation follows the background animation
        backgroundAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The text animator is never started directly; it starts and cancels together with
                // the background animator.
                titleColorAnimator.start()
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
                titleColorAnimator.cancel()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        return backgroundAnimation
    }

    private fun onBackgroundUpdate(activity: BaseCollapsingListActivity<*, *>, animator: ValueAnimator) {
        val color = animator.animatedValue as Int
        activity.titleBar.setBackgroundColor(color)
        activity.window.statusBarColor = color
    }

    private fun onTitleColorUpdate(activity: BaseCollapsingListActivity<*, *>, animator: ValueAnimator) {
        val color = animator.animatedValue as Int
        activity.titleBar.titleView?.setTextColor(color)
    }

    private fun registerOffsetListener() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onOffsetChanged(this, appBarLayout, offset)
        })
    }

    // Switches the title bar colors once the collapsing layout passes its scrim trigger
    private fun onOffsetChanged(activity: BaseCollapsingListActivity<*, *>, appBarLayout: AppBarLayout, offset: Int) {
        // The offset is zero when fully expanded and grows negative while collapsing; for example,
        // with height 400 and trigger 200, an offset of -250 gives 150 < 200, so the bar turns
        // primary.
        if (offset + activity.binding.collapsingToolbarLayout.height < activity.binding.collapsingToolbarLayout.scrimVisibleHeightTrigger) {
            if (!activity.isPrimary) {
                // Cancelling the opposite animator first stops both from writing colours at once.
                activity.transparentAnimator.cancel()
                activity.isTransparent = false
                activity.primaryAnimator.start()
                activity.isPrimary = true
            }
        } else {
            // Also skipped while the bar is already transparent, so no fade runs in the initial
            // expanded state; the cast throws if the background is not a ColorDrawable.
            if (!activity.isTransparent && (activity.titleBar.background as ColorDrawable).color != Color.TRANSPARENT) {
                activity.primaryAnimator.cancel()
                activity.isPrimary = false
                activity.transparentAnimator.start()
                activity.isTransparent = true
            }
        }
    }

    override fun initStatusBar() {
        // The status bar starts transparent; onBackgroundUpdate later sets its colour directly
        // during the animations.
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarColor(android.R.color.transparent)
            navigationBarColor(android.R.color.white)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun getContentView(): View {
        // Returns the refresh layout that initView assigns.
        return refreshLayout
    }


    override fun initView() {
        titleBar = binding.titleBar
        btnHelp = binding.btnHelp
        recyclerView = binding.recyclerView
        refreshLayout = binding.smartRefreshLayout
        ivScrim = binding.ivScrim
        // The title text starts invisible to match the transparent bar; primaryAnimator later
        // fades it to white.
        titleBar.titleView?.setTextColor(Color.TRANSPARENT)

        ((refreshLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior)
            .setOverlayTop(dimen(R.dimen.common_dp_52))
        // Turns on pull-to-refresh for the list.
        refreshLayout.setEnableRefresh(true)
        // Registered last, because onOffsetChanged reads titleBar, which is assigned above.
        registerOffsetListener()
    }

}
