/*
 * Presenter for the report list screen itself; it holds the injected DeskRepo but adds no
 * behaviour to the base presenter.
 */
package cn.quadato.igs.module.workbench.report.list

import cn.quadato.igs.module.workbench.DeskRepo
import javax.inject.Inject

class ReportListPresenter @Inject constructor(view: ReportContract.ReportListView, private val deskRepo: DeskRepo) : ReportContract.ReportListPresenter<ReportContract.ReportListView>(view) {
}
