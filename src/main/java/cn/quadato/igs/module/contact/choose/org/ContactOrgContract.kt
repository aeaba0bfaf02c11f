/*
 * Pairs the organization contact picker's view with its presenter: the presenter's load and search
 * methods fetch department or user data and answer through the View's show callbacks. Most loads
 * take an AutoDispose lifecycle scope that limits how long their subscription lives.
 */
package cn.quadato.igs.module.contact.choose.org

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.ContactGroupUserInformation
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SearchProperty
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class ContactOrgContract {
    interface View : BaseView {
        fun showDepartments(departments: List<DepartmentInformation>)
        fun showContactMeOrg(departments: List<DepartmentInformation>)
        /**
         * selectFinish comes back exactly as it was passed to loadParentDepartments.
         */
        fun showParentDepartments(finished: List<DepartmentInformation>, selectFinish: Boolean)

        /// 搜索用户切换 view
        fun showPage(data: ApiPage<Any>, page: Int)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        /// id传空则返回所有部门列表
        abstract fun loadDepartments(id: String, scope: AndroidLifecycleScopeProvider)

        abstract fun loadContactMeOrg(scope: AndroidLifecycleScopeProvider)

        /**
         * ContactOrgPresenter queries by node.parentId and marks as selected each entry that
         * shares node's relationId.
         */
        abstract fun loadChildDepartments(
            node: DepartmentInformation,
            scope: AndroidLifecycleScopeProvider
        )

        /**
         * Answers synchronously, unlike the scoped loads.
         */
        abstract fun hasChildren(node: DepartmentInformation): Boolean

        /**
         * Disposes only the pending search started by searchGroupUsers or loadKeyDepartments.
         */
        abstract fun cancelRequest()

        abstract fun trackSearch(search_scope: String, search_info: String)

        abstract fun loadParentDepartments(
            node: DepartmentInformation,
            selectFinish: Boolean,
            scope: AndroidLifecycleScopeProvider
        )

        /**
         * 指定条件搜索
         */
        abstract fun searchGroupUsers(
            params: SearchProperty,
            page: Int,
            oData: List<ContactGroupUserInformation>
        )

        /**
         * A name search whose results arrive through showPage as page 1.
         */
        abstract fun loadKeyDepartments(key: String)
    }
}
