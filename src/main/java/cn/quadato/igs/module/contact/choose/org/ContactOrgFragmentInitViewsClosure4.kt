/*
 * Function object that returns 0 for any department argument, null included.
 */
package cn.quadato.igs.module.contact.choose.org

import cn.quadato.igs.module.contact.data.DepartmentInformation

internal object ContactOrgFragmentInitViewsClosure4 : (DepartmentInformation?) -> Int {
    override fun invoke(department: DepartmentInformation?): Int {
        return 0
    }
}
