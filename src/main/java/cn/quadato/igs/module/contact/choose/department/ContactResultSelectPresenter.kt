/*
 * Runs user search and single-user lookup for the result-select screen. Search results are cut
 * down to users who are active in the first selected organisation. Both subscriptions end with the
 * view's AutoDispose scope, and a new search first cancels the previous one.
 */
package cn.quadato.igs.module.contact.choose.department

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.choose.department.ContactDepPerContract.Presenter
import cn.quadato.igs.module.contact.choose.department.ContactDepPerContract.View
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.toDepartmentInformation
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ContactResultSelectPresenter @Inject constructor(view: View, private val contactRepo: ContactRepo)
  : Presenter<View>(view) {

  /**
   * Holds only the most recent search; searchUsers disposes it before replacing it.
   */
  private var searchDisposable: Disposable? = null

  override fun dispose2() {
    searchDisposable?.dispose()
  }

  override fun findDepartment(orgId: String): DepartmentInformation? {
    return contactRepo.findOrgDepartment(orgId)?.toDepartmentInformation()
  }

  override fun trackSearch(searchScope: String, searchInfo: String, isComponent: Boolean) {
    SaOnEvent("gtzw_SearchPeople", mapOf(
      "search_scope" to searchScope,
      "search_info" to searchInfo,
      "search_channels" to if (isComponent) "选人组件" else "通讯录"
    )).track2()
  }

  override fun searchUsers(params: SearchProperty, currentPage: Int) {
    // Cancels a search that is still running, so a slower earlier response cannot replace the
    // newer page.
    dispose2()
    // Asks for up to 1000 users per page. The filter below changes each entry before deciding
    // whether to keep it. params.orgIdList must not be empty.
    searchDisposable = contactRepo.pageOrgUsers(params, currentPage, 1000)
      .map {
        // 过滤掉部门中已停用的账号
        val records = it.list.filter { info ->
          info.searchKey = params.realName
          // 已停用的账号匹配不到 userBusiness（null），取第一条匹配的 userBusiness 记录
          val userBusiness = info.userBusinessList?.firstOrNull { b -> b.orgId == params.orgIdList[0] && b.isActive }
          // Trims the list to that one active membership; an entry without one keeps its list but
          // is dropped below.
          if (userBusiness != null) info.userBusinessList = listOf(userBusiness) // 只使用当前组织的
          // 取 ContactPicker 中已有记录的 disabled 状态
          ContactPicker.findUserInformation(info)?.let { parent -> info.disabled = parent.disabled }
          userBusiness != null // 返回过滤结果
        }
        // The count is the filtered size, not the server's: 5 returned users with 2 lacking an
        // active membership give a page of 3 records that reports 3.
        ApiPage(records, records.size, it.size, it.current)
      }
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
      .subscribe({ onSearchSuccess(it, currentPage) },
        { onSearchError(it) })
  }

  /**
   * This subscription is not stored in searchDisposable, so dispose2 does not stop it.
   */
  override fun loadUser(id: String) {
    contactRepo.getUserById(id)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
      .subscribe({ onUserLoaded(it) }, { onUserError(it) })
  }

  private fun onSearchSuccess(page: ApiPage<UserInformation>, currentPage: Int) {
    view?.showUserPage(page, currentPage)
  }

  /**
   * Every ApiException is shown by its message; any other failure goes to errorHandler.
   */
  private fun onSearchError(e: Throwable) {
    if (e is ApiException) {
      view?.showError(e.message)
    } else errorHandler(e)
  }

  private fun onUserLoaded(user: User) {
    view?.showUserResult(user, null)
  }

  /**
   * A 400 ApiException is reported as a result with no user and the server message; everything
   * else goes to errorHandler.
   */
  private fun onUserError(e: Throwable) {
    if (e is ApiException && e.code == 400) {
      view?.showUserResult(null, e.message)
    } else errorHandler(e)
  }
}
