/*
 * Runs paged contact searches for the contact view and converts user records into list items.
 * searchContacts first disposes any earlier request, so only the latest query can deliver results.
 * It then maps the page, reports the outcome to analytics and passes the result to the view
 * together with the requested page number.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.search.hloder.SearchResultInfo
import cn.quadato.igs.module.contact.toInformationSearchResult
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.autoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ContactSearchPresenter @Inject constructor(
    view: GlobalSearchInject.ContactView,
    private val contactRepo: ContactRepo
) : GlobalSearchInject.ContactPresenter<GlobalSearchInject.ContactView>(view) {
    private var subscription: Disposable? = null
    override fun cancelRequest() {
        subscription?.dispose()
    }

    override fun searchContacts(request: GlobalRequest) {
        cancelRequest()
       subscription = contactRepo.searchIgN(request)
            .map{
                mapUsers(request, it)
            }
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe(
                onSearchSuccess(request,this),
                onSearchFailed(request,this)
            )
    }


    companion object {
        /**
         * Copies total, size and current from the source page, so only the list items change, each
         * one tagged with the search keyword.
         */
        private fun mapUsers(request: GlobalRequest, page: ApiPage<UserInformation>): ApiPage<SearchResultInfo> {
            val model = ArrayList<SearchResultInfo>()
            val param = request.params?.param ?: ""
            page.list.forEach {
                model.add(it.toInformationSearchResult(param))

            }
            return ApiPage(model, page.total, page.size, page.current)
        }

        private fun onSearchSuccess(request: GlobalRequest, ofThis: ContactSearchPresenter): (ApiPage<SearchResultInfo>) -> Unit {
            return {
                val param = request.params?.param?:""
                SaOnEvent("gtzw_allsearch_result_click", mapOf("result_item" to "联系人", "result_key" to param)).track2()
                // The page number comes from the request and defaults to 1 when params or current
                // is missing.
                ofThis.view?.showContacts(it, request.params?.current ?: 1)
            }
        }

        private fun onSearchFailed(request: GlobalRequest, ofThis: ContactSearchPresenter): (error: Throwable) -> Unit {
            return {
                val param = request.params?.param ?: ""
                SaOnEvent("gtzw_allsearch_ResultFailed", mapOf("result_item" to "联系人", "result_key" to param)).track2()
                // API errors show their message in the view; other throwables go to errorHandler.
                if (it is ApiException) {
                    ofThis.view?.showError(it.message)
                } else {
                    ofThis.errorHandler(it)}
            }
        }
    }
}
