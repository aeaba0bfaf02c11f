/*
 * Deferred call that refreshes the fragment with the captured detail; it throws ClassCastException
 * unless the fragment is a DocInComingContentFragment.
 */
package cn.quadato.igs.module.document.incoming.detail

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.module.document.data.DocDetail

internal class DocInComingDetailActivityUpdateViewClosure2x2(
    private val fragment: BaseFragment,
    private val detail: DocDetail
) : Function0<Unit> {
    override fun invoke() {
        (fragment as DocInComingContentFragment).refresh(detail)
    }
}
