/*
 * Declares the contact-choosing view and a presenter contract whose only operation looks up a
 * department by id, which may be null.
 */
package cn.quadato.igs.module.contact.choose

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

class ContactChooseContract {
  interface View : BaseView

  abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
    abstract fun getDepartment(depId: String): Department?
  }
}
