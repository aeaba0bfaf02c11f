/*
 * Supplies four view pager pages, each built from the same argument bundle: paper, content,
 * approval history and approval chain. Pages are created on demand by getItem, and only the
 * current page reaches the resumed state.
 */
package cn.quadato.igs.module.document.nizhi.detail

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment
import cn.quadato.igs.module.document.detail.fragment.DocContentFragment
import cn.quadato.igs.module.document.signing.DocPaperFragment
import cn.quadato.igs.ui.EmptyFragment

class DocNiZhiDetailActivityUpdateViewClosure2 internal constructor(
    private val args: Bundle,
    manager: FragmentManager
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 4
    /**
     * The pager asks only for indices below getCount, so this order fixes each page's index, and
     * EmptyFragment covers any position outside 0 to 3.
     */
    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> DocPaperFragment.newInstance(args)
            1 -> DocContentFragment.newInstance(args)
            2 -> DocApprovalHistoryFragment.newInstance(args)
            3 -> DocApprovalChainFragment.newInstance(args)
            else -> EmptyFragment()
        }
    }
}
