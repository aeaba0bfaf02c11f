/*
 * Wraps DeskApi for the workbench screens, turning each server result into plain data or a Boolean
 * and running requests on the io scheduler. It also keeps a document to-do count in memory:
 * updateDocTodoCount pushes values that getDocTodoCount subscribers receive. Lists are fetched ten
 * items a page, from page 1 by default.
 */
package cn.quadato.igs.module.workbench

import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.workbench.data.Briefing
import cn.quadato.igs.module.workbench.data.BriefingIDPayload
import cn.quadato.igs.module.workbench.data.SystemNotice
import cn.quadato.igs.module.workbench.data.WorkbenchSummary
import cn.quadato.igs.module.workbench.di.WorkbenchScope
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * There is one instance per WorkbenchScope, so everything in that scope shares the to-do count.
 */
@WorkbenchScope
class DeskRepo @Inject constructor(
    private val deskApi: DeskApi,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Starts at -1, and as a BehaviorSubject it replays the latest count to each new subscriber.
     */
    private val docTodoCountSubject by lazy {
        BehaviorSubject.createDefault(-1)
    }

    fun getBriefingList(page: Int = 1): Flowable<ApiPage<Briefing>> {
        return deskApi.getBriefingList(page, 10)
            .unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun markBriefingRead(id: String): Flowable<Boolean> {
        return deskApi.markBriefingRead(BriefingIDPayload(id))
            .toBooleanResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun getDocTodoCount(): Flowable<Int> {
        return if (!docTodoCountSubject.hasValue()) {
            Flowable.just(-1)
        } else {
            // LATEST backpressure keeps only the newest count when a subscriber falls behind, so
            // updates of 3 then 5 may deliver just 5.
            docTodoCountSubject.toFlowable(BackpressureStrategy.LATEST)
        }
    }

    fun getReportDetail(id: String): Flowable<ReportInformation> {
        return deskApi.getReportDetail(id)
            .unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun getReportReceiveList(page: Int = 1): Flowable<ApiPage<ReportInformation>> {
        return deskApi.getReportReceiveList(page, 10)
            .unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun getReportSendList(page: Int = 1): Flowable<ApiPage<ReportInformation>> {
        return deskApi.getReportSendList(page, 10)
            .unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun getSystemNotices(page: Int = 1): Flowable<ApiPage<SystemNotice>> {
        return deskApi.systemNotices(page, 10)
            .unwrapResult()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }

    fun updateDocTodoCount(count: Int) {
        // Live subscribers get this value at once, and later ones get it first.
        docTodoCountSubject.onNext(count)
    }

    fun getWorkbenchSummary(): Flowable<WorkbenchSummary> {
        return deskApi.getWorkbenchSummary()
            .unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }
}
