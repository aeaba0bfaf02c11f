/*
 * Declares the view and presenter pairs for the report list screen and its two tabs. Each tab's
 * presenter loads reports by page number within a lifecycle scope, and each tab's view takes a
 * page of reports with its page number or an error message. The screen-level pair adds nothing to
 * the base types.
 */
package cn.quadato.igs.module.workbench.report.list

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class ReportContract {
    interface ReportListView:BaseView{

    }

    abstract class ReportListPresenter<T:ReportListView>(view:T) : BasePresenter<T>(view) {

    }


    interface ReportSendView:BaseView{
        fun showSentReports(pageResponse: ApiPage<ReportInformation>, currentPage:Int)
        fun showSendError(message: String?)

    }

    abstract class ReportSendPresenter<T:ReportSendView>(view: T) : BasePresenter<T>(view) {
        /**
         * The scope provider is the AutoDispose lifecycle scope that the load can be bound to.
         */
        abstract fun loadReports(page: Int, scope: AndroidLifecycleScopeProvider)
    }

    interface ReportReceiveView:BaseView{
        fun showReceivedReports(pageResponse: ApiPage<ReportInformation>, currentPage: Int)
        fun showReceiveError(message: String?)

    }

    abstract class ReportReceivePresenter<T : ReportReceiveView>(view: T) : BasePresenter<T>(view) {
        /**
         * Takes a read status and a list of reports and returns a list; how the status is applied
         * is left to the implementation.
         */
        abstract fun applyReadStatus(isReadStatus: IsReadStatus, reports: List<ReportInformation>): List<ReportInformation>
        abstract fun loadReports(page: Int, scope: AndroidLifecycleScopeProvider)
    }

}
