/*
 * Loads one page of incoming-document items for a numeric tab code and hands the result to the
 * view together with the page number. Each tab code selects one DocumentRepo fetch; an
 * unrecognised code becomes an error stream. Failures take a separate path: the tab code is mapped
 * to a page label, a list-failure analytics event is sent, and the shared presenter error handler
 * gets the throwable.
 */
package cn.quadato.igs.module.document.incoming.list

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Flowable
import javax.inject.Inject

class DocumentInComingListPresenter @Inject constructor(
        view: DocumentInComingListContract.View,
        private val documentRepo: DocumentRepo
) : DocumentInComingListContract.Presenter<DocumentInComingListContract.View>(view) {


    override fun loadItems(title: String, tab: Int, page: Int, scopeProvider: ScopeProvider) {
        // Tab codes map to fetches one to one; for example, tab 9 with page 2 calls
        // fetchInComingTodo(title, 2). Any other code yields Flowable.error, so it reaches
        // onListError like a network failure would.
        val repo = when (tab) {
            10 -> documentRepo.fetchInComingDraft(title, page)
            7 -> documentRepo.fetchInComingFollow(title, page)
            12 -> documentRepo.fetchInComingUndo(title, page)
            9 -> documentRepo.fetchInComingTodo(title, page)
            15 -> documentRepo.fetchInComingRead(title, page)
            8 -> documentRepo.fetchInComingUnread(title, page)
            11 -> documentRepo.fetchInComingCompleted(title, page)
            else -> Flowable.error(Throwable("tab category error"))
        }
        // The subscription is bound to scopeProvider, so it is disposed when that scope ends and
        // no callbacks reach a finished view.
        repo.withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({
                                view?.showItems(it, page)
                            }, { onListError(tab,this,it) })
    }

    private fun onListError(tab: Int, presenter: DocumentInComingListPresenter, throwable: Throwable) {
        // The label depends only on the tab code, so it covers unknown tabs too, which fall to the
        // generic label.
        val pager = when (tab) {
            11 -> "公文.收文管理.收文办理.已完结列表页"
            9 -> "公文.收文管理.收文办理.待处理列表页"
            15 -> "公文.收文管理.收文办理.我的退回列表页"
            8 -> "公文.收文管理.签收登记.待签收列表页"
            12 -> "公文.收文管理.收文办理.待实施列表页"
            10 -> "公文.收文管理.收文办理.已处理列表页"
            7 -> "公文.收文管理.签收登记.已签收列表页"
            else -> "未知的列表页"
        }

       SaOnEvent("gtzw_document_ListFailed", mapOf(
                "gtzw_document_Listname" to pager))
                .track2()


        // The analytics event goes out first, then errorHandler deals with the throwable.
        errorHandler(throwable)

    }
}
