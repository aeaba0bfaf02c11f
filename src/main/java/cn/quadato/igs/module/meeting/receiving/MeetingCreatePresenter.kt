/*
 * Turns MeetingRepo and ContactRepo calls into Flowable streams for a meeting create and edit
 * screen and delivers their results to the view. Each public method builds one stream, wraps it
 * with withFlowableLoading(view), binds it to the caller's ScopeProvider through AutoDispose so it
 * ends with that scope, and routes success to a view callback and failure to errorHandler or a
 * local handler. Every view callback goes through a null-safe call, so it is skipped while the
 * view is null.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.common.getObject
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.toUnitInformation
import cn.quadato.igs.module.meeting.toUnitInformations
import cn.quadato.igs.module.meeting.data.MeetingCheckInState
import cn.quadato.igs.module.meeting.data.MeetingCheckInStateTypeAdapter
import cn.quadato.igs.module.meeting.data.MeetingCreatePayload
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.data.MeetingEditUpdateRes
import cn.quadato.igs.module.meeting.data.MeetingState
import cn.quadato.igs.module.meeting.data.MeetingStateTypeAdapter

import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MeetingCreatePresenter @Inject constructor(
    view: MeetingCreateContract.View,
    private val meetingRepo: MeetingRepo,
    private val contactRepo: ContactRepo,
    private val me: UserMe
) :
    MeetingCreateContract.Presenter<MeetingCreateContract.View>
        (view) {


    fun loadDepartmentList(scopeProvider: ScopeProvider) {
        meetingRepo.loadDepartmentsBy("")
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.apply { showDepartmentList(it) } }, errorHandler)
    }

    fun loadEditData(
        meetingId: String,
        orgId: String,
        scopeProvider: ScopeProvider
    ) {
        // zip pairs the four sources item by item, so onMeetingUpdated gets a result only after
        // every source has emitted, and an error from any one source fails the whole load into
        // errorHandler.
        Flowable.zip(
            meetingRepo.loadAttendDepartments(meetingId)
                .map { deptList ->
                    val ids = deptList.map { it.deptIdOrEmpty }.toTypedArray()
                    // An attended unit has many department rows in the address book, so the rows
                    // are folded to one per organizationId.
                    contactRepo.getOrgDepartments(ids).toUnitInformations()
                },
            meetingRepo.loadOrgUsers(meetingId, orgId),
            meetingRepo.loadSigners(meetingId),
            meetingRepo.loadReceivers(meetingId)
        ) { d1, d2, d3, d4 ->
            MeetingEditUpdateRes(d1, d2, d3, d4)
        }.withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.apply { onMeetingUpdated(it) } }, errorHandler)

    }

    fun loadSaveData(
        meetingId: String,
        orgId: String,
        scopeProvider: ScopeProvider
    ) {
        // Same shape as loadEditData but with three sources: participants fill the third slot and
        // the fourth field of MeetingEditUpdateRes is null.
        Flowable.zip(
            meetingRepo.loadAttendDepartments(meetingId).map { deptList ->
                val ids = deptList.map { it.deptIdOrEmpty }.toTypedArray()
                contactRepo.getOrgDepartments(ids).toUnitInformations()
            },
            meetingRepo.loadOrgUsers(meetingId, orgId),
            meetingRepo.loadParticipants(meetingId)
        ) { d1, d2, d3 ->
            MeetingEditUpdateRes(d1, d2, d3, null)
        }.withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.apply { onMeetingUpdated(it) } }, errorHandler)
    }

    // Restores the cached meeting draft and fills in the current user's department
    fun loadCachedMeetingDetail(scopeProvider: ScopeProvider) {
        // subscribeOn runs the storage read and the address-book lookup on Schedulers.io();
        // observeOn moves the result and any error to the main thread before the view is touched.
        Flowable.create({ emitter: FlowableEmitter<MeetingDetail> ->
            try {
                // Registering these adapters makes Gson parse fields of the two state types with
                // them instead of its reflective default.
                val gson = GsonBuilder().apply {
                    registerTypeAdapter(MeetingState::class.java, MeetingStateTypeAdapter())
                    registerTypeAdapter(
                        MeetingCheckInState::class.java,
                        MeetingCheckInStateTypeAdapter()
                    )
                }.create()
                // Reads the draft stored under "meetingData" in the default MMKV instance, with a
                // fresh MeetingDetail() passed as the default argument.
                val detail = MMKV.defaultMMKV().getObject(
                    "meetingData",
                    MeetingDetail::class,
                    MeetingDetail(),
                    gson
                )
                // This field is overwritten on every restore, so a cached value for it is never
                // shown.
                // Left empty when the address book has not synced the user's unit yet.
                detail.myDepartInformation = contactRepo
                    .findOrgDepartment(me.getFirstBusinessD())
                    ?.toUnitInformation(true)
                // At most one item is emitted before completion, so the DROP strategy never has a
                // second item to discard.
                emitter.onNext(detail)
                emitter.onComplete()
            } catch (e: Throwable) {
                // Failures from building Gson, reading storage or the department lookup become
                // onError and reach errorHandler on the main thread.
                emitter.onError(e)
            }
        }, BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(this::onDetailLoaded, errorHandler)

    }

    /**
     * The Boolean from updateMeeting becomes the save action's enabled state through
     * onSubmitResult.
     */
    override fun submitMeeting(payload: MeetingCreatePayload, scopeProvider: ScopeProvider) {
        meetingRepo.updateMeeting(payload)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(this::onSubmitResult, errorHandler)
    }

    /**
     * Calls finishMeeting and hands its Boolean to setLoading; it skips withFlowableLoading, and a
     * failure only sets loading to false without reaching errorHandler.
     */
    fun checkMeetingExists(meetingId: String, scopeProvider: ScopeProvider) {
        meetingRepo.finishMeeting(meetingId)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(this::onCheckCompleted, this::onCheckFailed)
    }

    private fun onCheckCompleted(completed: Boolean) {
        view?.setLoading(completed)
    }

    private fun onCheckFailed(failure: Throwable) {
        view?.setLoading(false)
    }

    /**
     * Sends the payload to createMeeting; the Boolean result reaches onUploadStateChanged, and
     * errors go to onActionError.
     */
    fun validatePayload(payload: MeetingCreatePayload, scopeProvider: ScopeProvider) {
        meetingRepo.createMeeting(payload)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(this::onDeleteResult, this::onActionError)
    }

    fun syncDepartmentOrgs(
        orgs: List<DepartmentInformation>,
        scopeProvider: ScopeProvider
    ) {
        // Only each entry's organizationId is sent to resolveOrgs; the original list and the
        // resolved result are then shown together.
        meetingRepo
            .resolveOrgs(orgs.map { it.organizationId })
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { view?.showDepartments(orgs, it) },
                { errorHandler(Throwable("参会单位同步失败")) }
            )
    }

    private fun onDetailLoaded(detail: MeetingDetail) {
        view?.showMeetingDetail(detail)
    }

    private fun onDeleteResult(deleted: Boolean) {
        view?.onUploadStateChanged(deleted)
    }

    private fun onActionError(error: Throwable) {
        errorHandler(error)
        // Every error is reported first; only an ApiException with code 5004 also sets the upload
        // state to false.
        if (error is ApiException && error.code == 5004) {
            view?.onUploadStateChanged(false)
        }
    }

    private fun onSubmitResult(submitted: Boolean) {
        view?.setSaveEnabled(submitted)
    }

}
