/*
 * Stateless function object that builds and returns a new, empty, mutable list of
 * department-and-user parents on every call.
 */
package cn.quadato.igs.module.contact.choose

import cn.quadato.igs.module.contact.data.DepAndUserParent

internal object ContactPickerPickerDataClosure2 : () -> ArrayList<DepAndUserParent> {
  override fun invoke(): ArrayList<DepAndUserParent> = arrayListOf()
}
