package cn.quadato.igs.module.workbench.report.detail

import android.view.View
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import cn.quadato.igs.module.workbench.report.list.data.ReportUser
import com.uber.autodispose.ScopeProvider

interface ReportDetailContract {
    interface ReportDetailView : BaseView {
        fun showReportInformation(info: ReportInformation)

        /**
         * The report can no longer be shown (the server refused it, e.g. it was withdrawn); msg
         * says why.
         */
        fun showDeletePage(msg: String?)

        /**
         * The view that holds the report.
         */
        fun getRootView(): View

        /**
         * Loads the report again.
         */
        fun reloadData()
    }

    abstract class ReportDetailPresenter<T : ReportDetailView>(view: T) : BasePresenter<T>(view) {
        abstract fun loadReportDetail(id: String, scopeProvider: ScopeProvider)

        /**
         * The names of the users whose read state is status, in the list's order.
         */
        abstract fun getUserNamesByStatus(status: IsReadStatus, users: List<ReportUser>): List<String>
    }
}
