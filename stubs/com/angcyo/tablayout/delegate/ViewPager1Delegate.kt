// Stand-in for angcyo's DslTabLayout (JitPack only, not served): keeps an androidx ViewPager and the tabs in step.
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

class ViewPager1Delegate(
    val viewPager: ViewPager,
    val dslTabLayout: DslTabLayout?
) : ViewPager.OnPageChangeListener, ViewPagerDelegate {

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout?._viewPagerDelegate = this
        dslTabLayout?.setCurrentItem(viewPager.currentItem, notify = false)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int) {
        if (viewPager.currentItem != toIndex) {
            viewPager.setCurrentItem(toIndex, abs(toIndex - fromIndex) <= 1)
        }
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, notify = true, fromUser = false)
    }

    /**
     * Scrolling is dropped in this stub, so the tabs change only on onPageSelected; the library
     * forwards it so the indicator follows the drag.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout?): ViewPager1Delegate =
            ViewPager1Delegate(viewPager, dslTabLayout)
    }
}
