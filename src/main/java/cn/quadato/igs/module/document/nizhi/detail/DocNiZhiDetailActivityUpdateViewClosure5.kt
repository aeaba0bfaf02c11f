/*
 * When invoked, this action casts the held fragment to DocApprovalHistoryFragment and passes it
 * only the detail's historyOfExecutions, so any other fragment type throws.
 */
package cn.quadato.igs.module.document.nizhi.detail

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment

internal class DocNiZhiDetailActivityUpdateViewClosure5(private val fragment: BaseFragment, private val detail: DocDetail) : Function0<Unit> {
    override fun invoke() {
        with(fragment as DocApprovalHistoryFragment) { refreshHistories(detail.historyOfExecutions) }
    }
}
