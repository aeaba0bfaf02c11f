/*
 * Turns MeetingRepo and ContactRepo streams into MeetContract.View callbacks for creating,
 * loading, cancelling, receiving, signing in to and reporting attendees of a meeting. Each request
 * is wrapped with withFlowableLoading and an AutoDispose scope, then success goes to a matching
 * view callback. Errors are either mapped to a view callback by ApiException code or handed to
 * errorHandler. Loading detail chains the meeting detail, its attend departments when reportable,
 * and unit names from the contact repo. syncDepartments shares the filteredDepartments field
 * between its map step and its subscriber. Methods that use view!! throw unless a view is
 * attached.
 */
package cn.quadato.igs.module.meeting.detail

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.UserBusiness
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.MeetingSAManager
import cn.quadato.igs.module.meeting.toUnitInformations
import cn.quadato.igs.module.meeting.data.AttendDepartmentList
import cn.quadato.igs.module.meeting.data.MeetingCreatePayload
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.data.MeetingSign
import cn.quadato.igs.module.meeting.data.UploadAttendUser

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Flowable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class MeetPresenter
@Inject
constructor(
    view: MeetContract.View,
    private val meetingRepo: MeetingRepo,
    private val contactRepo: ContactRepo
) : MeetContract.Presenter<MeetContract.View>(view) {
    // Built on first access through the getter below, then reused for every later parse and
    // format.
    private val dateTimeFormatterLazy = lazy {
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    }
    private val dateTimeFormatter: DateTimeFormatter
        get() = dateTimeFormatterLazy.value
    private val timeFormatterLazy = lazy {
        DateTimeFormatter.ofPattern("HH:mm")
    }
    private val timeFormatter: DateTimeFormatter
        get() = timeFormatterLazy.value
    // Index 0 is Monday and index 6 is Sunday.
    private val weekdayNames =
        arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    // Parses a "yyyy-MM-dd HH:mm" string and returns the month-day text, weekday name and start
    // time, in that order; any parse failure returns null instead of throwing.
    override fun formatMeetingTime(time: String): Array<String>? {
        return try {
            val start = LocalDateTime.from(dateTimeFormatter.parse(time))
            val monthDay = start.format(DateTimeFormatter.ofPattern("MM月dd日")).toString()
            // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting one gives
            // indexes 0 to 6 into weekdayNames.
            val weekday = weekdayNames[start.dayOfWeek.value - 1]
            val startTime = timeFormatter.format(start)
            arrayOf(monthDay, weekday, startTime)
        } catch (ex: Exception) {
            null
        }
    }

    // The subscription is disposed by the caller's scope provider rather than the view's own
    // scopeProvider.
    override fun createMeeting(payload: MeetingCreatePayload, untilDestroyScopeProvider: AndroidLifecycleScopeProvider) {
        this.meetingRepo
            .createMeeting(payload)
            .withFlowableLoading(this.view)
            .`as`(
                AutoDispose.autoDisposable(untilDestroyScopeProvider)
            ).subscribe(
                Consumer { this.view?.onOperationResult(it) },
                Consumer { this.errorHandler(it) }
            )
    }

    override fun loadMeetingDetail(meetID: String) {
        this.meetingRepo
            .meetingDetail(meetID)
            .flatMap { md: MeetingDetail ->
                if (md.isReportableYes) {
                    this.meetingRepo.loadAttendDepartments(meetID).map {
                        md.attendDepartmentList = it
                        md
                    }
                } else Flowable.just(md)
            }.doOnNext {
                // An empty department list gives an empty id array, so the contact lookup runs
                // with no ids.
                val stringArray = it.attendDepartmentList.map(AttendDepartmentList::deptIdOrEmpty).toTypedArray()
                // deptId holds the unit's organization id; the local address book names the
                // units, one row per organization.
                // 从查询到的列表中加载部门名称
                it.departInformation = this.contactRepo.getOrgDepartments(stringArray).toUnitInformations()
            }.withFlowableLoading(this.view!!)
            .`as`(
                AutoDispose.autoDisposable(this.view!!.scopeProvider)
            ).subscribe(
                Consumer {
                    this.view?.onDetailLoaded(it)
                },
                Consumer {
                    // Every error first removes meetID from MeetingSAManager. Code 400 shows the
                    // server message with its code, other ApiExceptions go to errorHandler, and
                    // non-API errors are reported with code -1.
                    MeetingSAManager.remove(meetID)
                    if (it is ApiException) {
                        if (it.code == 400)
                            view?.onError(it.message, it.code)
                        else
                            errorHandler(it)
                    } else view?.onError(it.localizedMessage, -1)
                }
            )
    }

    override fun cancelMeeting(meetID: String, scopeProvider: ScopeProvider) {
        this.meetingRepo
            .cancelMeeting(meetID)
            .withFlowableLoading(this.view)
            .`as`(
                AutoDispose.autoDisposable(scopeProvider)
            ).subscribe(
                Consumer {
                    this.view?.onCancelFinished(it)
                },
                Consumer {
                    // errorHandler runs for every failure; only code 5005 also tells the view that
                    // cancellation did not finish.
                    errorHandler(it)
                    if (it is ApiException && it.code == 5005) {
                        this.view?.onCancelFinished(false)
                    }
                }
            )
    }

    override fun receiveMeeting(id: String) {
        this.meetingRepo.receiveMeeting(id)
            .withFlowableLoading(this.view)
            .`as`(AutoDispose.autoDisposable(this.view!!.scopeProvider))
            .subscribe(Consumer {
                // The message is shown only when the view is a BaseView, while onReceiveResult is
                // called for any view.
                this.view?.onReceiveResult(it)
                (this.view as? BaseView)?.showMessage(
                    if (it) "接收成功" else "接收失败"
                )
            }, Consumer {
                when (it) {
                    is ApiException -> {
                        // Code 5001 reports a failed receive and shows the server message if one
                        // exists. Other API errors go to errorHandler, and non-API errors are
                        // shown as an error.
                        if (it.code == 5001) {
                            this.view?.onReceiveResult(false)
                            it.message?.let { msg ->
                                (this.view as? BaseView)?.showMessage(
                                    msg
                                )
                            }
                        } else {
                            errorHandler(it)
                        }
                    }
                    else -> (this.view as? BaseView)?.showError(it.localizedMessage)
                }
            })
    }

    override fun signIn(meetID: String) {
        val ms = MeetingSign(meetID)
        this.meetingRepo.signIn(ms)
            .withFlowableLoading(this.view)
            .`as`(AutoDispose.autoDisposable(this.view!!.scopeProvider))
            .subscribe(Consumer {
                // A missing response message becomes an empty string, and failures carry the
                // throwable's localized message.
                this.view?.onSignResult(true, it.message ?: "")
            }, Consumer {
                this.view?.onSignResult(false, it.localizedMessage ?: "")
            })
    }

    // Collects the businessId of every UserBusiness across all users, in order and keeping
    // duplicates; users whose userBusinessList is null contribute nothing.
    override fun collectUserIds(data: MutableList<UserInformation>): List<String> {
        return mutableListOf<String>().apply {
            data.forEach { ui -> ui.userBusinessList?.map { it.businessId }?.let(::addAll) }
        }
    }

    override fun uploadAttendees(uploadAttendUser: UploadAttendUser) {
        this.meetingRepo.uploadAttendUser(uploadAttendUser)
            .withFlowableLoading(this.view)
            .`as`(AutoDispose.autoDisposable(this.view!!.scopeProvider))
            .subscribe(Consumer {
                this.view?.onReportResult(it)
            }, Consumer {
                when (it) {
                    is ApiException -> {
                        // Same handling as receiveMeeting, but code 5002 is the one reported to
                        // the view as a failed upload with the server message.
                        if (it.code == 5002) {
                            this.view?.onReportResult(false)
                            it.message?.let { msg ->
                                (this.view as? BaseView)?.showMessage(
                                    msg
                                )
                            }
                        } else {
                            errorHandler(it)
                        }
                    }
                    else -> (this.view as? BaseView)?.showError(it.localizedMessage)
                }
            })
    }

    // Holds the departments that survived the last filterOrgIds call so the subscriber can compare
    // their count with the input list.
    private var filteredDepartments: List<DepartmentInformation> = emptyList()
    fun syncDepartments(
        meetingId: String,
        data: List<DepartmentInformation>,
        scopeProvider: ScopeProvider
    ) {
        // An empty selection skips filtering and clears the meeting's departments directly, so
        // nothing counts as dropped and false is passed.
        if (data.isEmpty()) {
            this.meetingRepo.updateMeetingDepartments(
                meetingId,
                mutableListOf()
            ).withFlowableLoading(this.view)
                .`as`(
                    AutoDispose.autoDisposable(scopeProvider)
                )
                .subscribe(Consumer {
                    this.view?.onOrgFiltered(it, false)
                }, Consumer { errorHandler(it) })
        } else this.meetingRepo.filterOrgIds(data.map(DepartmentInformation::organizationId))
            .map { ids ->
                data.filter { ids.contains(it.organizationId) }.also { fd -> filteredDepartments = fd }
            }.flatMap {
                this.meetingRepo.updateMeetingDepartments(meetingId, it.map(DepartmentInformation::organizationId))
            }.withFlowableLoading(this.view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer {
                // The flag is true when any department was dropped; in the example 2 != 3 gives
                // true.
                this.view?.onOrgFiltered(it, (filteredDepartments.size != data.size))
            }, Consumer { errorHandler(it) })
    }
}
