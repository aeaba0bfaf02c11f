/*
 * Deferred call that passes only the detail's historyOfExecutions to refreshHistories; the
 * fragment must be a DocApprovalHistoryFragment, otherwise invoking it throws ClassCastException.
 */
package cn.quadato.igs.module.document.incoming.detail

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment

internal class DocInComingDetailActivityUpdateViewClosure2x3(
    private val fragment: BaseFragment,
    private val detail: DocDetail
) : Function0<Unit> {
    override fun invoke() {
        (fragment as DocApprovalHistoryFragment).refreshHistories(detail.historyOfExecutions)
    }
}
