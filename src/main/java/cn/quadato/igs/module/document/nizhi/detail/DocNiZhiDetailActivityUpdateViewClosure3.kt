/*
 * When invoked, this action casts the held fragment to DocPaperFragment and refreshes it with the
 * held detail, so any other fragment type throws.
 */
package cn.quadato.igs.module.document.nizhi.detail

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.signing.DocPaperFragment

internal class DocNiZhiDetailActivityUpdateViewClosure3(private val fragment: BaseFragment, private val detail: DocDetail) : Function0<Unit> {
    override fun invoke() {
        with(fragment as DocPaperFragment) { refreshDoc(detail) }
    }
}
