// Stand-in for angcyo's DslTabLayout (JitPack only, not served): the tab layout's callbacks.
package com.angcyo.tablayout

/**
 * Callbacks of a DslTabLayout. onSelectIndexChange gets the previous index, the selected indexes,
 * whether the tab was already selected, and whether a tap made the change; by default it moves
 * the attached pager to the new tab.
 */
class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { fromIndex, selectIndexList, _, _ ->
            tabLayout._viewPagerDelegate?.onSetCurrentItem(fromIndex, selectIndexList.last())
        }
}
