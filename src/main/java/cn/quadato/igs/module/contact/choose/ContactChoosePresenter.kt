/*
 * Implements the contact-choosing presenter by passing department lookups straight to the injected
 * contact repository; Dagger provides both the bound view and the repository.
 */
package cn.quadato.igs.module.contact.choose

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.choose.ContactChooseContract.Presenter
import cn.quadato.igs.module.contact.choose.ContactChooseContract.View
import javax.inject.Inject

class ContactChoosePresenter @Inject constructor(view: View, private val contactRepo: ContactRepo)
  : Presenter<View>(view) {

  /**
   * The id is passed unchanged, and a null from the repository reaches the caller as is.
   */
  override fun getDepartment(depId: String): Department? {
    return contactRepo.findDepartment(depId)
  }
}
