// Stand-in for angcyo's DslTabLayout (JitPack only, not served): keeps a ViewPager2 and the tabs in step.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout?._viewPagerDelegate = this
        dslTabLayout?.setCurrentItem(viewPager.currentItem, notify = false)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int) {
        if (viewPager.currentItem != toIndex) {
            viewPager.setCurrentItem(toIndex, abs(toIndex - fromIndex) <= 1)
        }
    }

    /**
     * This stub listens only for page selection; the library also forwards scrolling so the
     * indicator follows the drag.
     */
    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, notify = true, fromUser = false)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?): ViewPager2Delegate =
            ViewPager2Delegate(viewPager, dslTabLayout)
    }
}
