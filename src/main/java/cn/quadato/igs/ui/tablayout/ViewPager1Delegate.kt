package cn.quadato.igs.ui.tablayout

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

/**
 * Links a ViewPager with a DslTabLayout so that each follows the other (through the tab layout's
 * own pager delegate).
 */
object ViewPager1Delegate {

    @JvmStatic
    fun install(viewPager: ViewPager, tabLayout: DslTabLayout?) {
        com.angcyo.tablayout.delegate.ViewPager1Delegate.install(viewPager, tabLayout)
    }

    @JvmStatic
    fun attach(viewPager: ViewPager, tabLayout: DslTabLayout?) = install(viewPager, tabLayout)

    @JvmStatic
    fun bind(viewPager: ViewPager, tabLayout: DslTabLayout?) = install(viewPager, tabLayout)
}
