/*
 * Loads one page of sent reports from the repository and passes the page, or an error message, to
 * the sent-report view. The request goes through withFlowableLoading with the view, and its
 * subscription is tied to the caller's scope provider, so it is disposed with that scope.
 */
package cn.quadato.igs.module.workbench.report.list.send

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.workbench.DeskRepo
import cn.quadato.igs.module.workbench.report.list.ReportContract
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import javax.inject.Inject

class ReportSendPresenter @Inject constructor(
    view: ReportContract.ReportSendView,
    private val deskRepo: DeskRepo
) : ReportContract.ReportSendPresenter<ReportContract.ReportSendView>(view) {


    override fun loadReports(page: Int, provide: AndroidLifecycleScopeProvider) {
        deskRepo.getReportSendList(page)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(
                { this.onPageLoaded(page, it) },
                { this.onLoadFailed(it) })
    }

    private fun onPageLoaded(currentPage: Int, pageData: ApiPage<ReportInformation>) {
        view?.showSentReports(pageData, currentPage)
    }

    /**
     * ApiException errors pass message and other errors pass localizedMessage; the view handles a
     * null value.
     */
    private fun onLoadFailed(err: Throwable) {
        if (err is ApiException) view?.showSendError(err.message)
        else view?.showSendError(err.localizedMessage)
    }

}
