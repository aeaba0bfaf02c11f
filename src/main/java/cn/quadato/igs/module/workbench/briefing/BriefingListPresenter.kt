/*
 * Loads a paged list of briefings and sends mark-as-read requests through DeskRepo. Both chains go
 * through withFlowableLoading with the view. Each is bound by AutoDispose to the caller's
 * ScopeProvider, so its subscription is disposed when that scope ends. Loaded pages go back to the
 * view together with the page number that was requested.
 */
package cn.quadato.igs.module.workbench.briefing

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.workbench.DeskRepo
import cn.quadato.igs.module.workbench.data.Briefing

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.functions.Consumer

import javax.inject.Inject

class BriefingListPresenter @Inject constructor(view: BriefingListContract.View, private val deskRepo: DeskRepo)
    : BriefingListContract.Presenter<BriefingListContract.View>(view) {

    override fun loadPage(scopeProvider: ScopeProvider, pageNo: Int) {
        deskRepo.getBriefingList(pageNo)
                .withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(Consumer { this.onPageLoaded(pageNo, it) }, Consumer { this.onPageError(errorHandler, it) })
    }

    override fun markBriefingRead(scopeProvider: ScopeProvider, briefing: Briefing) {
        deskRepo.markBriefingRead(briefing.briefingId)
                .withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(Consumer { this.onMarkReadSuccess(it) }, Consumer { this.onMarkReadError(it) })
    }

    private fun onPageLoaded(pageNo: Int, page: ApiPage<Briefing>) {
        // The view is read with a safe call, so a page that arrives once the view is null is
        // dropped.
        view?.onApiPageLoaded(page, pageNo)
    }

    /**
     * Loading errors are passed on to the inherited errorHandler, which is supplied by the caller
     * in loadPage.
     */
    private fun onPageError(onError: (Throwable) -> Unit, it: Throwable) {
        onError.invoke(it)
    }

    private fun onMarkReadSuccess(it: Boolean) {

    }

    private fun onMarkReadError(it: Throwable?) {

    }
}
