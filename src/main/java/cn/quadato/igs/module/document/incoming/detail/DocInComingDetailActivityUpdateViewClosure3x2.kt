/*
 * Pager adapter for the incoming-document detail tabs that picks each page's fragment from the
 * activity's tab and the detail's status, giving every page the same args bundle. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the others stop
 * at STARTED.
 */
package cn.quadato.igs.module.document.incoming.detail

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment
import cn.quadato.igs.module.document.signing.DocPaperFragment
import cn.quadato.igs.ui.EmptyFragment

/**
 *  @功能描述 收文详情tab
 */
class DocInComingDetailActivityUpdateViewClosure3x2 internal constructor(
    private val tabTitles: List<String>,
    private val activity: DocInComingDetailActivity,
    private val args: Bundle,
    private val detail: DocDetail,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Tabs 7 and 8 put DocInComingContentFragment at every position. Otherwise a detail that is
     * not invalid gets paper, content, history and chain pages, while an invalid one gets only
     * content and history, with EmptyFragment past those. For example, an invalid status with four
     * titles gives EmptyFragment at positions 2 and 3.
     */
    override fun getItem(position: Int): Fragment = when (activity.tab) {
        7, 8 -> DocInComingContentFragment.newInstance(args)
        else -> {
            if (!detail.isStatusInvalid) {
                when (position) {
                    0 -> DocPaperFragment.newInstance(args)
                    1 -> DocInComingContentFragment.newInstance(args)
                    2 -> DocApprovalHistoryFragment.newInstance(args)
                    3 -> DocApprovalChainFragment.newInstance(args)
                    else -> EmptyFragment()
                }
            } else {
                when (position) {
                    0 -> DocInComingContentFragment.newInstance(args)
                    1 -> DocApprovalHistoryFragment.newInstance(args)
                    else -> EmptyFragment()
                }
            }
        }
    }

    /**
     * Empty titles still report one page, so position 0 is always built.
     */
    override fun getCount() = if (tabTitles.isEmpty()) {
        1
    } else {
        tabTitles.size
    }
}
