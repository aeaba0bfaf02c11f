// Stand-in for angcyo's DslTabLayout (JitPack only, not served): the pager side of a tab layout.
package com.angcyo.tablayout

interface ViewPagerDelegate {
    /** The pager's current page. */
    fun onGetCurrentItem(): Int

    /** Moves the pager to toIndex, as the tabs went from fromIndex. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int)
}
