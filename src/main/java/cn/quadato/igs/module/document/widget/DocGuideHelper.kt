/*
 * Runs the first-launch guide: a ViewPager2 shows a tablet or phone set of images. The guide ends
 * by tapping the last page or by swiping past it; then the pager fades out and the Once flag is
 * stored. The immersion bar is set up at construction and again after the fade, so the bars are
 * hidden while the guide is pending and shown once it is done.
 */
package cn.quadato.igs.module.document.widget

import android.animation.Animator
import android.app.Activity
import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import cn.quadato.igs.base.util.DeviceUtils
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.adapter.IntroVpAdapter
import android.animation.AnimatorListenerAdapter
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import jonathanfinerty.once.Once

class DocGuideHelper(
    private val context: Context,
    private val guidePager: ViewPager2
) {
    companion object {
        /**
         * Once tag that records completion; when it has been marked, showGuide does nothing and
         * the bars are shown.
         */
        const val guidePageKey = "doc_guide_page_september"
        private const val fadeDurationMs = 250L
    }

    private val drawablesLazy = lazy {
        if (DeviceUtils.isPad(context)) {
            listOf(
                R.drawable.pad01,
                R.drawable.pad02,
                R.drawable.pad03,
                R.drawable.pad04,
                R.drawable.pad05,
                R.drawable.pad06
            )
        } else {
            listOf(
                R.drawable.y_01,
                R.drawable.y_02,
                R.drawable.y_03,
                R.drawable.y_04
            )
        }
    }

    private fun resolveDrawables(): List<Int> = drawablesLazy.value

    /**
     * guideFinished blocks a second fade from the swipe path, and overscrollCount counts
     * consecutive scroll callbacks resting on the last page.
     */
    private var guideFinished = false
    private var overscrollCount = 0

    init {
        // 初始化状态栏
        setupImmersionBar()
    }

    /**
     * 用滑动展示首启动的几张图
     */
    fun showGuide() {
        if (!isGuideShown()) {
            guidePager.setVisible()
            // A tap on a page advances one page, and a tap on the last page ends the guide; with
            // four images, tapping position 3 fades out.
            val adapter =
                IntroVpAdapter(resolveDrawables()) { position ->
                    if (position < resolveDrawables().size - 1) {
                        guidePager.currentItem = position + 1
                    } else {
                        fadeOutAndFinish()
                    }
                }
            guidePager.adapter = adapter
            guidePager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Finishing needs two callbacks in a row on the last page with no offset:
                        // the first only raises the count to 1, and the second sees it nonzero and
                        // fades. Any other scroll resets the count, so just arriving on the last
                        // page does not end the guide.
                        if (position == resolveDrawables().size - 1 && positionOffset <= 0f && !guideFinished) {
                            if (overscrollCount != 0) {
                                guideFinished = true
                                fadeOutAndFinish()
                            }
                            overscrollCount++
                        } else {
                            overscrollCount = 0
                        }
                    }
                }
            )
        }
    }

    private fun fadeOutAndFinish() {
        guidePager
            .animate()
            .alpha(0.0f)
            .setDuration(fadeDurationMs)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        // The flag is marked only when the fade completes, and the immersion bar
                        // is then reapplied, which now takes the shown branch.
                        Once.markDone(guidePageKey)
                        guidePager.setGone()
                        setupImmersionBar()
                    }
                }
            )
    }

    private fun setupImmersionBar() {
        // Without an Activity context the bars are left unchanged.
        val activity = context as? Activity ?: return
        ImmersionBar.with(activity).apply {
            reset()
            if (!isGuideShown()) {
                hideBar(BarHide.FLAG_HIDE_BAR)
                fullScreen(true)
            } else {
                hideBar(BarHide.FLAG_SHOW_BAR)
                transparentStatusBar()
                fullScreen(false)
                navigationBarColor(android.R.color.white)
                navigationBarDarkIcon(true)
            }
            init()
        }
    }

    private fun isGuideShown(): Boolean = Once.beenDone(guidePageKey)
}
