/*
 * Defines three view and presenter pairs for the department-based contact picker. The main pair
 * looks up a department, records a search event, pages through matching users, loads one user and
 * cancels a running search. Results return to its view through showUserPage and showUserResult.
 * The person-list and department-list pairs load entries for an organisation and department, and
 * hand them to their view as a plain list.
 */
package cn.quadato.igs.module.contact.choose.department

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.UserInformation

class ContactDepPerContract {
  interface View : BaseView {
    fun showUserPage(page: ApiPage<UserInformation>, currentPage: Int)
    fun showUserResult(user: User?, message: String?)
  }

  abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
    abstract fun findDepartment(orgId: String) : DepartmentInformation?
    abstract fun trackSearch(searchScope: String, searchInfo: String, isComponent: Boolean)
    /**
     * The implementation passes currentPage back to showUserPage, so the view knows which page has
     * arrived.
     */
    abstract fun searchUsers(params: SearchProperty, currentPage: Int)
    abstract fun loadUser(id: String)
    /**
     * 取消当前的搜索请求
     */
    abstract fun dispose2()
  }

  interface PersonView : BaseView {
    fun showPersons(persons: List<UserInformation>)
  }

  interface DepartmentView : BaseView {
    fun showDepartments(departments: List<DepartmentInformation>)
  }

  abstract class PersonPresenter<T : PersonView>(view: T) : BasePresenter<T>(view) {
    abstract fun loadPersonsInDepartment(deptId: String)
    abstract fun loadPersons(orgId: String, deptId: String)
  }

  abstract class DepartmentPresenter<T : DepartmentView>(view: T) : BasePresenter<T>(view) {
    abstract fun loadDepartments(orgId: String, deptId: String)
  }
}
