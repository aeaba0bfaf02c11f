package cn.quadato.igs.module.workbench.report.detail

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.workbench.DeskRepo
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import cn.quadato.igs.module.workbench.report.list.data.ReportUser
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

/**
 * Loads one report; opening it marks it read for the current user on the server.
 */
class ReportDetailPresenter @Inject constructor(
    view: ReportDetailContract.ReportDetailView,
    private val deskRepo: DeskRepo
) : ReportDetailContract.ReportDetailPresenter<ReportDetailContract.ReportDetailView>(view) {

    override fun loadReportDetail(id: String, scopeProvider: ScopeProvider) {
        deskRepo.getReportDetail(id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ onDetailLoaded(it) }, { onDetailFailed(it) })
    }

    override fun getUserNamesByStatus(status: IsReadStatus, users: List<ReportUser>): List<String> {
        return users.filter { it.isRead == status }.map { it.name }
    }

    private fun onDetailLoaded(info: ReportInformation) {
        view?.showReportInformation(info)
    }

    /**
     * A refusal from the server means the report cannot be shown any more; any other failure
     * (no network ...) is only reported.
     */
    private fun onDetailFailed(error: Throwable) {
        if (error is ApiException) {
            view?.showDeletePage(error.message)
        } else {
            errorHandler(error)
        }
    }
}
