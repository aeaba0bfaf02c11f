/*
 * When invoked, this action casts the held fragment to DocApprovalChainFragment and passes it only
 * the detail's approvalChainGroupEntityVos, so any other fragment type throws.
 */
package cn.quadato.igs.module.document.nizhi.detail

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment

internal class DocNiZhiDetailActivityUpdateViewClosure6(private val fragment: BaseFragment, private val detail: DocDetail) : Function0<Unit> {
    override fun invoke() {
        with(fragment as DocApprovalChainFragment) { refreshChains(detail.approvalChainGroupEntityVos) }
    }
}
