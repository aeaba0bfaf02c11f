/*
 * Deferred call that hands the captured detail to the fragment's refreshDoc; the fragment must be
 * a DocPaperFragment or the cast throws.
 */
package cn.quadato.igs.module.document.incoming.detail

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.signing.DocPaperFragment

internal class DocInComingDetailActivityUpdateViewClosure2x1(
    private val fragment: BaseFragment,
    private val detail: DocDetail
) : Function0<Unit> {
    override fun invoke() {
        (fragment as DocPaperFragment).refreshDoc(detail)
    }
}
