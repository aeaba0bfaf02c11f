/*
 * Runs a talk search through the contact repository and hands the resulting page to the view, with
 * a loading state and lifecycle-scoped disposal. searchTalks disposes any earlier subscription
 * first, then routes success to onPageLoaded and failure to onPageFailed. Both send an analytics
 * event keyed by the search term before they update the view.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.search.hloder.TalkMode
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TalkPresenter @Inject constructor(
    view: GlobalSearchInject.TalkView,
    private val contactRepo: ContactRepo
) : GlobalSearchInject.TalkPresenter<GlobalSearchInject.TalkView>(view) {

    /**
     * Holds the in-flight search so that a new search or cancelRequest can dispose it.
     */
    private var subscription: Disposable? = null

    private fun onPageLoaded(params: GlobalRequest, presenter: TalkPresenter, page: ApiPage<TalkMode>) {
        val searchValue = params.params?.param ?: ""
        // Each result item is tagged with the search term, which is empty when the request has no
        // term.
        for (it in page.list) {
            it.key = searchValue
        }
        SaOnEvent(
            "gtzw_allsearch_result_click",
            mapOf(
                "result_item" to "周口说",
                "result_key" to (params.params?.param ?: "")
            )
        ).track2()
        // The page number defaults to 1 when the request leaves current null.
        presenter.view?.showTalks(page, params.params?.current ?: 1)
    }

    private fun onPageFailed(params: GlobalRequest, presenter: TalkPresenter, e: Throwable) {
        SaOnEvent(
            "gtzw_allsearch_ResultFailed",
            mapOf(
                "result_item" to "周口说",
                "result_key" to (params.params?.param ?: "")
            )
        ).track2()
        // Only an ApiException's message is shown to the user; any other error is passed to the
        // presenter's error handler.
        when (e) {
            is ApiException -> presenter.view?.showError(e.message)
            else -> presenter.errorHandler(e)
        }
    }

    override fun cancelRequest() {
        subscription?.dispose()
    }

    override fun searchTalks(params: GlobalRequest) {
        // Disposing first keeps an older, slower response from reaching the view after a newer
        // search has started.
        cancelRequest()
        subscription = contactRepo.searchTalks(params)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                onPageLoaded(params, this, it)
            }, {
                onPageFailed(params, this, it)
            })
    }
}
