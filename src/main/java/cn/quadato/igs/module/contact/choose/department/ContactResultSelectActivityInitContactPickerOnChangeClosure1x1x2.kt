/*
 * When invoked, casts the held fragment to DepartmentFragment and refreshes its adapter; any other
 * fragment type makes the cast throw.
 */
package cn.quadato.igs.module.contact.choose.department

import cn.quadato.igs.base.component.BaseFragment

internal class ContactResultSelectActivityInitContactPickerOnChangeClosure1x1x2(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        (fragment as DepartmentFragment).refreshAdapter()
    }
}
