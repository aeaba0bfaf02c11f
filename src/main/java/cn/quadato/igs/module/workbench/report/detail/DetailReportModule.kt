package cn.quadato.igs.module.workbench.report.detail

import dagger.Binds
import dagger.Module

@Module
abstract class DetailReportModule {
    /**
     * Lets Dagger supply ReportDetailActivity wherever ReportDetailContract.ReportDetailView is
     * injected.
     */
    @Binds
    abstract fun bindView(activity: ReportDetailActivity): ReportDetailContract.ReportDetailView
}
