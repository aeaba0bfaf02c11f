/*
 * Loads one page of received reports and passes it, or an error message, back to the view. The
 * repository request goes through withFlowableLoading with the view, and its subscription is tied
 * to the given scope provider through AutoDispose. The requested page number is carried into the
 * success callback so the view knows which page arrived.
 */
package cn.quadato.igs.module.workbench.report.list.receive

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.workbench.DeskRepo
import cn.quadato.igs.module.workbench.report.list.ReportContract
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import javax.inject.Inject

class ReportReceivePresenter @Inject constructor(
    view: ReportContract.ReportReceiveView,
    private val deskRepo: DeskRepo
) : ReportContract.ReportReceivePresenter<ReportContract.ReportReceiveView>(view) {

    override fun loadReports(page: Int, provide: AndroidLifecycleScopeProvider) {
        deskRepo.getReportReceiveList(page)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(
                { this.onPageLoaded(page, it) },
                { this.onLoadFailed(it) })
    }

    /**
     * Keeps only the reports whose isRead equals status, in their original order, and returns a
     * new list; empty input gives an empty list.
     */
    override fun applyReadStatus(
        status: IsReadStatus,
        data: List<ReportInformation>
    ): List<ReportInformation> {
        val items = mutableListOf<ReportInformation>()
        data.forEach {
            if (it.isRead == status) items.add(it)
        }
        return items
    }

    private fun onPageLoaded(currentPage: Int, pageData: ApiPage<ReportInformation>) {
        view?.showReceivedReports(pageData, currentPage)
    }

    /**
     * ApiException errors use message, and other errors use localizedMessage; either may be null,
     * and the view accepts a nullable string.
     */
    private fun onLoadFailed(err: Throwable) {
        if (err is ApiException) view?.showReceiveError(err.message)
        else view?.showReceiveError(err.localizedMessage)
    }

}
