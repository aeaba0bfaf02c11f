/*
 * Orders SignatureField items by their sort property so signature fields can be sorted with it.
 */
package cn.quadato.igs.module.document.incoming.detail

import cn.quadato.igs.module.document.data.SignatureField

class DocInComingContentFragmentRefreshInlinedSortedByClosure<T> : Comparator<SignatureField> {
    //从小到大排列
    override fun compare(o1: SignatureField, o2: SignatureField): Int {
        // compareValues ranks a null sort before any non-null one.
        return compareValues(o1.sort, o2.sort)
    }
}
