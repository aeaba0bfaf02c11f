/*
 * Maps a department to ContactPicker's select icon resource; a null argument throws
 * NullPointerException at the non-null assertion.
 */
package cn.quadato.igs.module.contact.choose.org

import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.DepartmentInformation

internal object ContactOrgFragmentInitSearchRecycleViewClosure5 : (DepartmentInformation?) -> Int {
    override fun invoke(info: DepartmentInformation?): Int {
        return ContactPicker.getSelectIconRes(info!!)
    }

}
