/*
 * Runs the paged contact search. search() first cancels any running request. It logs an analytics
 * event when page 1 is requested and calls repo.pageOrgUsers. Each returned user becomes a
 * SearchResultInfo, and the subscription is tied to the view's scope. On success the view gets the
 * page, and a second event is logged for page 1. Errors go either to the view or to the base
 * errorHandler.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.buildSearchParams
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.search.hloder.SearchResultInfo
import cn.quadato.igs.module.contact.toInformationSearchResult
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchPresenter @Inject constructor(
    view: SearchContract.View,
    contactRepo: ContactRepo,
    shedulersProvider: SchedulersProvider
) : SearchContract.Presenter<SearchContract.View>(view) {
    private val schedulers = shedulersProvider
    private val repo = contactRepo
    /**
     * Holds the subscription of the latest search so that cancelSearch can stop it.
     */
    private var disposable: Disposable? = null

    /**
     * Converts every user with the searched name and keeps total, size and current from the
     * original page, so paging state survives the mapping.
     */
    private fun mapUsersToPage(
        params: SearchProperty,
        page: ApiPage<UserInformation>
    ): ApiPage<SearchResultInfo> {
        val list = ArrayList<SearchResultInfo>()
        page.list.forEach {
            list.add(it.toInformationSearchResult(params.realName))
        }
        return ApiPage(
            list,
            page.total,
            page.size,
            page.current
        )
    }

    private fun onSearchSuccess(
        pageNumber: Int,
        params: SearchProperty,
        presenter: SearchPresenter,
        page: ApiPage<SearchResultInfo>
    ) {
        // Later pages are loaded by scrolling, so only page 1 counts as a new search result for
        // tracking.
        if (pageNumber == 1) {
            SaOnEvent("ContactSearchResult", params.realName.buildSearchParams()).apply {
                current_page = "搜索"
            }.track2()
        }
        // If the view has already detached, the result is dropped.
        presenter.view?.showResult(page, pageNumber)
    }

    private fun onSearchError(presenter: SearchPresenter, it: Throwable) {
        // Server errors carrying an ApiException message are shown directly; any other throwable
        // goes to the shared handler.
        when (it) {
            is ApiException -> {
                presenter.view?.showError(it.message)
            }

            else -> {
                presenter.errorHandler(it)
            }
        }
    }

    override fun cancelSearch() {
        disposable?.dispose()
    }
    override fun search(params: SearchProperty, pageNumber: Int) {
        // Stops the previous request, so a slower older response cannot reach the view after a
        // newer search.
        cancelSearch();
        if (pageNumber == 1) {
            SaOnEvent(
                "gtzw_SearchPeople", mapOf(
                    "search_scope" to "全局all",
                    "search_info" to params.realName,
                    "search_channels" to "通讯录"
                )
            ).apply {
                current_page = "搜索"
            }.track2()
        }
        // view!! throws if search is called once the view is gone. AutoDispose ends the stream
        // when the view's scope ends.
        disposable = repo.pageOrgUsers(params, pageNumber)
            .map { result ->
                mapUsersToPage(params, result)
            }
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe(
                { page-> onSearchSuccess(pageNumber, params, this@SearchPresenter, page) },
                { onSearchError(this@SearchPresenter, it) }
            )
    }

}
