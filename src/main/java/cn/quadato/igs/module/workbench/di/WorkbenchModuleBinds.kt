/*
 * Declares which activities and fragments the workbench component can inject. For each
 * @ContributesAndroidInjector method, Dagger generates a subcomponent for the returned type.
 * Modules named in an annotation are installed only in that subcomponent, so their bindings reach
 * that screen alone. Every subcomponent still sees WorkbenchModule and the core bindings through
 * its parent.
 */
package cn.quadato.igs.module.workbench.di

import cn.quadato.igs.module.workbench.WorkbenchFragment
import cn.quadato.igs.module.workbench.briefing.BriefingDetailActivity
import cn.quadato.igs.module.workbench.briefing.BriefingListActivity
import cn.quadato.igs.module.workbench.briefing.BriefingModule
import cn.quadato.igs.module.workbench.report.detail.DetailReportModule
import cn.quadato.igs.module.workbench.report.detail.ReportDetailActivity
import cn.quadato.igs.module.workbench.report.list.ListReportModule
import cn.quadato.igs.module.workbench.report.list.ReportListActivity
import cn.quadato.igs.module.workbench.report.list.receive.ReportReceiveFragment
import cn.quadato.igs.module.workbench.report.list.send.ReportSendFragment
import cn.quadato.igs.module.workbench.systemnotice.SystemNoticeActivity
import cn.quadato.igs.module.workbench.systemnotice.SystemNoticeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WorkbenchModuleBinds {

    @ContributesAndroidInjector
    abstract fun contributeWorkbenchFragment(): WorkbenchFragment


    @ContributesAndroidInjector
    abstract fun contributeSystemNoticeActivity(): SystemNoticeActivity

    @ContributesAndroidInjector
    abstract fun contributeSystemNoticeFragment(): SystemNoticeFragment

    @ContributesAndroidInjector(
        modules = [
            BriefingModule::class
        ]
    )
    /**
     * BriefingModule's bindings reach only BriefingListActivity, and BriefingDetailActivity gets
     * none of them.
     */
    abstract fun contributeBriefingListActivity(): BriefingListActivity

    @ContributesAndroidInjector
    abstract fun contributeBriefingDetailActivity(): BriefingDetailActivity

    @ContributesAndroidInjector(
        modules = [
            ListReportModule::class
        ]
    )
    /**
     * ListReportModule is installed separately here and in the send and receive fragment
     * subcomponents, so each of the three gets its own copy of its bindings. Nothing it provides
     * is shared between the activity and the fragments through Dagger.
     */
    abstract fun contributeReportListActivity(): ReportListActivity

    @ContributesAndroidInjector(
        modules = [
            DetailReportModule::class
        ]
    )
    /**
     * DetailReportModule is available only to ReportDetailActivity's subcomponent.
     */
    abstract fun contributeReportDetailActivity(): ReportDetailActivity

    @ContributesAndroidInjector(
        modules = [
            ListReportModule::class
        ]
    )
    abstract fun contributeReportSendFragment(): ReportSendFragment

    @ContributesAndroidInjector(
        modules = [
            ListReportModule::class
        ]
    )
    abstract fun contributeReportReceiveFragment(): ReportReceiveFragment
}
