/*
 * Lets Dagger supply the report list activity, the send fragment and the receive fragment wherever
 * their contract view interfaces are injected, such as presenter constructors.
 */
package cn.quadato.igs.module.workbench.report.list

import cn.quadato.igs.module.workbench.report.list.receive.ReportReceiveFragment
import cn.quadato.igs.module.workbench.report.list.send.ReportSendFragment
import dagger.Binds
import dagger.Module

@Module
abstract class ListReportModule {
    @Binds abstract fun bindReportListView(activity: ReportListActivity): ReportContract.ReportListView
    @Binds abstract fun bindReportSendView(fragment: ReportSendFragment): ReportContract.ReportSendView
    @Binds abstract fun bindReportReceiveView(fragment: ReportReceiveFragment): ReportContract.ReportReceiveView
}
