/*
 * Runs department searches for DepartmentSearchFragment and resolves department ids through
 * ContactRepo. searchDepartments cancels any running request, fetches a page, copies each result
 * with the searched keyword attached, and subscribes within the view's AutoDispose scope. Success
 * and failure each send an analytics event before reporting to the view. The helpers live in the
 * companion object, so they take the presenter as a parameter to reach its view and error handler.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.search.hloder.DepartmentResultInfo
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DepartmentSearchPresenter @Inject constructor(
    view: GlobalSearchInject.DepartmentView,
    private val contactRepo: ContactRepo,
) : GlobalSearchInject.DepartmentPresenter<GlobalSearchInject.DepartmentView>(
    view
) {

    /**
     * Holds only the latest search subscription, so cancelRequest can stop it before a new one
     * starts.
     */
    private var disposable: Disposable? = null

    override fun findDepartment(id: String): Department {
        return contactRepo.queryDepartment(id)
    }

    override fun cancelRequest() {
        disposable?.dispose()
    }

    override fun searchDepartments(params: GlobalRequest) {
        // Cancelling first keeps a slower earlier response from overwriting results for a newer
        // keyword.
        cancelRequest()

        // view!! throws if no view is attached; AutoDispose ends the subscription when the view's
        // scope ends.
        disposable =
            contactRepo.searchDepartments(params).map {
                mapPageResults(params, it)
            }.withFlowableLoading(view).`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
                .subscribe({
                    onSearchSuccess(params, this, it)
                }, {
                    onSearchError(params, this, it)
                })

    }

    companion object {
        private fun mapPageResults(
            params: GlobalRequest,
            page: ApiPage<DepartmentResultInfo>,
        ): ApiPage<DepartmentResultInfo> {

            // Keeps total, size and current as received and rebuilds each item with key set to the
            // searched keyword, or an empty string when the request carries none.
            return ApiPage(
                list = page.list.map {
                    DepartmentResultInfo(
                        key = params.params?.param ?: "",
                        id = it.id,
                        type = it.type,
                        name = it.name,
                        fullName = it.fullName,
                        orgId = it.orgId,
                        highlight = it.highlight
                    )
                },
                total = page.total,
                size = page.size,
                current = page.current
            )
        }

        private fun onSearchSuccess(
            params: GlobalRequest,
            presenter: DepartmentSearchPresenter,
            page: ApiPage<DepartmentResultInfo>,
        ) {
            SaOnEvent(
                event = "gtzw_allsearch_result_click", propertyMap = mapOf(
                    "result_item" to "部门", "result_key" to (params.params?.param ?: "")
                )
            ).track2()
            // The page reported is the one sent in the request, defaulting to 1, so a page-2
            // request is shown as page 2 whatever page.current holds.
            presenter.view?.showDepartments(
                page,
                params.params?.current ?: 1
            )
        }

        private fun onSearchError(
            params: GlobalRequest,
            presenter: DepartmentSearchPresenter,
            it: Throwable,
        ) {
            SaOnEvent(
                event = "gtzw_allsearch_ResultFailed", propertyMap = mapOf(
                    "result_item" to "部门", "result_key" to (params.params?.param
                        ?: "")
                )
            ).track2()
            // ApiException messages go straight to the view; any other throwable goes to the
            // presenter's errorHandler.
            when (it) {
                is ApiException -> {
                    presenter.view?.showError(it.message)
                }

                else -> {
                    presenter.errorHandler(it)
                }
            }
        }
    }
}
