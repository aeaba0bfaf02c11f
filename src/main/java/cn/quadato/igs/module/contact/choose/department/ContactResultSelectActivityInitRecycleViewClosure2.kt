/*
 * Maps a user to its selection icon resource through ContactPicker.getSelectIconRes; a null user
 * throws at the non-null assertion.
 */
package cn.quadato.igs.module.contact.choose.department

import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.UserInformation

internal object ContactResultSelectActivityInitRecycleViewClosure2 : (UserInformation?) -> Int {
    override fun invoke(information: UserInformation?): Int = ContactPicker.getSelectIconRes(information!!)
}
