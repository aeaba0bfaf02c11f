/*
 * Contract between the address book screen and its presenter. The View receives an organization,
 * an organization zipped with a user page, or a contact page alone. Presenter subclasses implement
 * contact lookup, paging, department sync and a department-count check against the view given to
 * the constructor.
 */
package cn.quadato.igs.module.contact.home

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.UserInformation
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class AddressBookContract {

    interface View : BaseView {
        fun showOrganization(organization: Organization)
        /**
         * index is the page number the presenter asked for, passed back unchanged.
         */
        fun showUsers(
            value: Pair<Organization, ApiPage<UserInformation>>,
            index: Int
        )

        fun showContactPage(
            page: ApiPage<UserInformation>,
            index: Int
        )
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {

        /**
         * 检查联系人
         */
        abstract fun hasContacts(id: String): Boolean

        /**
         * 加载联系人
         */
        abstract fun loadContacts(index: Int)

        /**
         * 同步部门
         */
        abstract fun syncDepartments(provider: AndroidLifecycleScopeProvider)

        /**
         * 检查部门
         */
        abstract fun checkDepartments(callback: (Boolean) -> Unit)
    }
}
