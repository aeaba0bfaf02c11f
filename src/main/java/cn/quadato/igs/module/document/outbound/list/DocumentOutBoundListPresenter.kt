/*
 * Loads outbound document pages from DocumentRepo and hands them to the view. loadPage queries the
 * discarded list with a fixed page size, and loadPageByStatus queries the dispatch list filtered
 * by a status string. Both show the view's loading indicator, dispose with the given scope and
 * return each page with its index. On failure, each sends a list-failed tracking event naming the
 * list before calling errorHandler.
 */
package cn.quadato.igs.module.document.outbound.list

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocDisCardReq
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class DocumentOutBoundListPresenter @Inject constructor(
    view: DocumentOutBoundListContract.View,
    private val repository: DocumentRepo,
) : DocumentOutBoundListContract.Presenter<DocumentOutBoundListContract.View>(view) {
    override fun loadPage(keyword: String, scopeProvider: ScopeProvider, pageIndex: Int) {
        // Requests 20 items per page and passes the keyword as the title filter.
        val reqModel = DocDisCardReq(pageIndex, 20, title = keyword)
        repository.fetchDisCardList(reqModel)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                {
                    // The view is nullable here; if it is null, the page is not delivered.
                    view?.showPage(it, pageIndex)
                },
                {
                    SaOnEvent(
                        "gtzw_document_ListFailed",
                        mapOf("gtzw_document_Listname" to "公文.发文办理.已废弃列表页")
                    ).track2()
                    // Hand the failure to the shared error handler.
                    errorHandler(it)
                }
            )
    }

    override fun loadPageByStatus(
        keyword: String,
        scopeProvider: ScopeProvider,
        pageIndex: Int,
        status: String
    ) {
        // The keyword, status string and page index are passed by name to the repository query.
        repository.fetchDispatchList(
            keyword,
            status = status,
            page = pageIndex
        ).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                {
                    view?.showPage(it, pageIndex)
                },
                {
                    // status is the request value: "0" pending, "1" completed, otherwise sent
                    val name = when (status) {
                        "0" -> "公文.发文办理.待成文列表页"
                        "1" -> "公文.发文办理.已成文列表页"
                        else -> "公文.发文办理.已发送列表页"
                    }
                    // The event name matches the one in loadPage and only the list name differs,
                    // so failures can be told apart by tab.
                    SaOnEvent(
                        "gtzw_document_ListFailed",
                        mapOf("gtzw_document_Listname" to name)
                    ).track2()
                    // Hand the failure to the shared error handler, as in loadPage.
                    errorHandler(it)
                }
            )
    }
}
