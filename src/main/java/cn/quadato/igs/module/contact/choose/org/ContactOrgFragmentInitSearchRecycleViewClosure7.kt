/*
 * Maps a user to ContactPicker's select icon resource; a null argument throws NullPointerException
 * at the non-null assertion.
 */
package cn.quadato.igs.module.contact.choose.org

import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.UserInformation

internal object ContactOrgFragmentInitSearchRecycleViewClosure7 : (UserInformation?) -> Int {
    override fun invoke(user: UserInformation?): Int {
        return ContactPicker.getSelectIconRes(user!!)
    }


}
