/*
 * Deferred call that passes only the detail's approvalChainGroupEntityVos to refreshChains; the
 * fragment must be a DocApprovalChainFragment, otherwise invoking it throws ClassCastException.
 */
package cn.quadato.igs.module.document.incoming.detail

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment

internal class DocInComingDetailActivityUpdateViewClosure2x4(
    private val fragment: BaseFragment,
    private val detail: DocDetail
) : Function0<Unit> {
    override fun invoke() {
        (fragment as DocApprovalChainFragment).refreshChains(detail.approvalChainGroupEntityVos)
    }
}
