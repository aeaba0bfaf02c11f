/*
 * Turns the fragment's four list requests into paged DocumentRepo calls and reports the outcome
 * back to the view. Each load method wraps its repository Flowable with withFlowableLoading(view),
 * then binds it to the caller's ScopeProvider through AutoDispose so it is disposed when that
 * scope ends. It subscribes with one success handler and one failure handler. Success handlers
 * forward the result and the requested page to showDocuments. Failure handlers first track a
 * gtzw_document_ListFailed analytics event naming the list, then pass the error to errorHandler.
 */
package cn.quadato.igs.module.document.nizhi.list

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class DocumentNiZhiListPresenter @Inject constructor(view: DocumentNiZhiListContract.View, private val documentRepo : DocumentRepo) : DocumentNiZhiListContract.Presenter<DocumentNiZhiListContract.View>(view) {
    /**
     * Called for fragment category 1; it reads documentRepo.fetchNiZhiTodo with the keyword and
     * page.
     */
    override fun loadHomeList(scopeProvider: ScopeProvider, page: Int, keyWords: String) {
        val fetchNiZhiTodo = documentRepo.fetchNiZhiTodo(keyWords, page)
        fetchNiZhiTodo.withFlowableLoading(view).`as`(
            AutoDispose.autoDisposable(
                scopeProvider
            )
        ).subscribe(
            { result: ApiPage<DocItem> -> onPendingLoaded(page, result) },
            { error: Throwable -> onPendingFailed(error) }
        )
    }

    /**
     * Called for fragment category 2; it reads documentRepo.fetchDoneList.
     */
    override fun loadTodoList(scopeProvider: ScopeProvider, page: Int, keyWords: String) {
        val fetchDoneList = documentRepo.fetchDoneList(keyWords, page)
        fetchDoneList.withFlowableLoading(view).`as`(
            AutoDispose.autoDisposable(
                scopeProvider
            )
        ).subscribe(
            { result: ApiPage<DocItem> -> onProcessedLoaded(page, result) },
            { error: Throwable -> onProcessedFailed(error) }
        )
    }

    /**
     * Called for fragment category 3; it reads documentRepo.fetchFinishList.
     */
    override fun loadDoneList(scopeProvider: ScopeProvider, page: Int, keyWords: String) {
        val fetchFinishList = documentRepo.fetchFinishList(keyWords, page)
        fetchFinishList.withFlowableLoading(view).`as`(
            AutoDispose.autoDisposable(
                scopeProvider
            )
        ).subscribe(
            { result: ApiPage<DocItem> -> onFinishedLoaded(page, result) },
            { error: Throwable -> onFinishedFailed(error) }
        )
    }

    /**
     * Called for fragment category 14; it reads documentRepo.fetchReturnList, and failures are
     * tracked under the returned-list screen name.
     */
    override fun loadFinishList(scopeProvider: ScopeProvider, page: Int, keyWords: String) {
        val fetchReturnList = documentRepo.fetchReturnList(keyWords, page)
        fetchReturnList.withFlowableLoading(view).`as`(
            AutoDispose.autoDisposable(
                scopeProvider
            )
        ).subscribe(
            { result: ApiPage<DocItem> -> onReturnedLoaded(page, result) },
            { error: Throwable -> onReturnedFailed(error) }
        )
    }

    private fun onPendingLoaded(page: Int, result: ApiPage<DocItem>) {
        // The safe call skips showDocuments when view is null, so that result is dropped.
        view?.showDocuments(result, page)
    }

    /**
     * The four failure handlers differ only in the list name sent with the event; the error itself
     * always goes to errorHandler after tracking.
     */
    private fun onPendingFailed(it: Throwable) {
        //Sensors 抓取列表页
        SaOnEvent(
            "gtzw_document_ListFailed",
            mapOf("gtzw_document_Listname" to "公文.公文拟制.待处理列表页")
        ).track2()
        errorHandler(it)
    }
    private fun onProcessedLoaded(page: Int, result: ApiPage<DocItem>) {
        view?.showDocuments(result, page)
    }
    private fun onProcessedFailed(it: Throwable) {
        //Sensors 抓取列表页
        SaOnEvent(
            "gtzw_document_ListFailed",
            mapOf("gtzw_document_Listname" to "公文.公文拟制.已处理列表页")
        ).track2()
        errorHandler(it)
    }

    private fun onFinishedLoaded(page:Int, result: ApiPage<DocItem>) {
        view?.showDocuments(result, page)
    }

    private fun onFinishedFailed(it: Throwable) {
        //Sensors 抓取列表页
        SaOnEvent(
            "gtzw_document_ListFailed",
            mapOf("gtzw_document_Listname" to "公文.公文拟制.已完结列表页")
        ).track2()
        errorHandler(it)
    }
    
    private fun onReturnedLoaded(page: Int, result: ApiPage<DocItem>) {
        view?.showDocuments(result, page)
    }

    private fun onReturnedFailed(it: Throwable) {
        //Sensors 抓取列表页
        SaOnEvent(
            "gtzw_document_ListFailed",
            mapOf("gtzw_document_Listname" to "公文.公文拟制.我的退回列表页")
        ).track2()
        errorHandler(it)
    }
}
