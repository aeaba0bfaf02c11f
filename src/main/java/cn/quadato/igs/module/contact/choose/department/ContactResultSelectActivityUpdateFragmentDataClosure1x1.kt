/*
 * Keeps a fragment and a department, and when invoked casts the fragment to PersonListFragment and
 * sets that department on it; another fragment type makes the cast throw.
 */
package cn.quadato.igs.module.contact.choose.department

import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.module.contact.data.DepartmentInformation

internal class ContactResultSelectActivityUpdateFragmentDataClosure1x1(
        private val fragment: BaseFragment,
        private val information: DepartmentInformation
) : () -> Unit {
    override fun invoke() {
        (fragment as PersonListFragment).setDepartment(information)
    }
}
