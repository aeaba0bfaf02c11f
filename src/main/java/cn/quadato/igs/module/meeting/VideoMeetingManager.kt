/*
 * Wraps the XYRTCEngine singleton for meeting work and relays meeting events to screens through
 * one shared PublishSubject. Calls that need the enterprise id read "qy_id" from user preferences,
 * so saveUserIds must run before enterMeeting2 or queryMeetingStatus, which otherwise return
 * without calling the engine. attachEventHandler installs the lazily built handler into the engine
 * once. Events put on the subject, here by requestRefresh and failed status queries, reach every
 * current subscriber of observeEvents or observeEventsByType on the UI scheduler.
 */
package cn.quadato.igs.module.meeting

import android.app.Activity
import android.app.Application
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.common.put
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.module.contact.data.UserInformation
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.caldavio.smartvm.api.XYRTCEngine
import com.caldavio.smartvm.business.bean.service.UpdateMemberBean
import com.caldavio.smartvm.business.bean.vo.EnterMeetingInfo
import com.caldavio.smartvm.business.bean.vo.MeetingInfoBean
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

object VideoMeetingManager {

    /**
     * Tags each EventVmHandler so observeEventsByType can route it to one callback; NONE is only
     * logged there.
     */
    enum class EventType {
        NONE,
        REFRESH,
        STATUS,
        CREATE_UPDATE,
        UPDATE_MEMBER,
        FINISH,
        MAPIM,
        JOIN_RESULT,
    }

    /**
     * Built on first use in attachEventHandler and reused afterwards, so the engine is always
     * given the same instance.
     */
    private val eventHandler by lazy { IGSSmartVMEventHandler() }
    /**
     * A PublishSubject keeps no past events, so a screen that subscribes late misses whatever was
     * emitted before it subscribed.
     */
    val subject: PublishSubject<EventVmHandler> by lazy { PublishSubject.create<EventVmHandler>() }

    fun createOrUpdateMeeting2(data: MeetingInfoBean) {
        XYRTCEngine.instance.createOrUpdateMeeting(data)
    }

    fun debugLocalFile(activity: Activity) {
        // Release builds skip the permission request entirely and never change the engine's log
        // path.
        if (BuildConfig.debugMode) {
            IntentUtils.requestPermissionsFromActivity(
                activity,
                arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                ),
            ) { result, _ ->
                if (result == 1) {
                    // Reached only when the permission callback reports result 1; any other result
                    // leaves the engine's log path unchanged.
                    val logFilePath = activity.cacheDir.path + "/3T_Video_Log"
                    XYRTCEngine.instance.setLogFile(logFilePath)
                }
            }
        }
    }

    fun enterMeeting2(
        userId: String,
        userName: String,
        rongToken: String,
        data: List<UserInformation>,
        meetingType: String,
        userRole: String,
    ) {
        // An empty contact list ends the call before preferences or the engine are touched.
        if (data.isEmpty()) {
            return
        }
        try {
            // qy_id is written by saveUserIds; with none stored, nothing is sent to the engine and
            // no event is emitted.
            val qyId = CoreComponentHolder.coreComponent.userPreferences.getString("qy_id", "")
            if (qyId.isNullOrEmpty()) {
                return
            }
            XYRTCEngine.instance.enterMeeting(
                EnterMeetingInfo(
                    userId,
                    qyId,
                    userName,
                    rongToken,
                    meetingType,
                    userRole,
                ),
            )
        } catch (e: Exception) {
            // Any failure, from preferences or the engine, is logged without the exception and,
            // unlike in queryMeetingStatus, no event reaches subscribers.
            Timber.i("enterMeeting error")
        }
    }

    fun attachEventHandler(application: Application, activity: Activity) {
        // Installs the shared handler only when the engine has none, so a handler already set is
        // kept and repeated calls change nothing.
        if (XYRTCEngine.instance.getSmartVMEventHandler() == null) {
            XYRTCEngine.instance.setSmartVMEventHandler(eventHandler)
        }
    }

    fun queryMeetingStatus(userId: String) {
        try {
            val qyId = CoreComponentHolder.coreComponent.userPreferences.getString("qy_id", "")
            if (qyId.isNullOrEmpty()) {
                return
            }
            XYRTCEngine.instance.getMeetingStatus(qyId, userId)
        } catch (e: Exception) {
            Timber.e(e, "queryMeetingStatus error")
            // A failed STATUS event, so the waiting screen hides its loading and shows the error.
            val id = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
            // Falls back to a fixed message when the exception has none; valueId is the stored id,
            // or an empty string if saveUserIds never ran.
            subject.onNext(EventVmHandler(EventType.STATUS, e.message ?: "查询会议状态失败", valueId = id))
        }
    }

    fun observeEvents(
        scopeProvider: ScopeProvider,
        schedulersProvider: SchedulersProvider,
        callback: (EventVmHandler) -> Unit,
    ) {
        // DROP discards events while the subscriber has no outstanding demand, observeOn moves the
        // callback to the UI scheduler, and AutoDispose cancels the subscription when the scope
        // ends. An error is logged and ends this subscription.
        subject
            .toFlowable(BackpressureStrategy.DROP)
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { callback(it) },
                { Timber.i("meeting observe event") },
            )
    }

    fun requestRefresh() {
        // Delivered synchronously to current subscribers only; screens that subscribe later never
        // see it.
        subject.onNext(EventVmHandler(EventType.REFRESH))
    }

    fun observeEventsByType(
        scopeProvider: ScopeProvider,
        schedulersProvider: SchedulersProvider,
        onRefresh: ((EventVmHandler) -> Unit)? = null,
        onStatus: ((EventVmHandler) -> Unit)? = null,
        onMeetingCreate: ((EventVmHandler) -> Unit)? = null,
        onUpdateMember: ((EventVmHandler) -> Unit)? = null,
        onMeetingEnd: ((EventVmHandler) -> Unit)? = null,
        onMapIm: ((EventVmHandler) -> Unit)? = null,
        onRawEvent: ((EventVmHandler) -> Unit)? = null,
    ) {
        // Same pipeline as observeEvents but dispatches by type; a null callback silently drops
        // events of that type.
        subject
            .toFlowable(BackpressureStrategy.DROP)
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { event ->
                    when (event.type) {
                        EventType.REFRESH -> onRefresh?.invoke(event)
                        EventType.STATUS -> onStatus?.invoke(event)
                        EventType.CREATE_UPDATE -> onMeetingCreate?.invoke(event)
                        EventType.UPDATE_MEMBER -> onUpdateMember?.invoke(event)
                        EventType.FINISH -> onMeetingEnd?.invoke(event)
                        EventType.MAPIM -> onMapIm?.invoke(event)
                        // JOIN_RESULT events are delivered through onRawEvent.
                        EventType.JOIN_RESULT -> onRawEvent?.invoke(event)
                        EventType.NONE -> Timber.d("vm none event invoke")
                    }
                },
                { Timber.i("meeting observe event") },
            )
    }

    fun notifyRongImConnectionStatus(code: Int) {
        XYRTCEngine.instance.rongImConnectionStatus(code)
    }

    fun saveUserIds(id: String, qyId: String) {
        try {
            val prefs = CoreComponentHolder.coreComponent.userPreferences
            // A failure here is logged with both ids and is not rethrown, so callers cannot tell
            // whether the ids were stored.
            prefs.put("id", id)
            prefs.put("qy_id", qyId)
        } catch (e: Exception) {
            Timber.i("enterMeeting error id=$id qyId=$qyId")
        }
    }

    fun updateImIdUserIdMap(imUId: String, data: List<UserInformation>) {
        if (data.isEmpty()) {
            return
        }
        // IM id -> record id, in list order
        val imIdUserIdMap = HashMap<String, String?>()
        // With duplicate IM ids the later entry wins, e.g. [(a, r1), (a, r2)] maps a to r2; null
        // record ids are kept as null values.
        data.associateTo(imIdUserIdMap) { it.imId to it.recordId }
        XYRTCEngine.instance.updateIMIdAndUserIdMap(imUId, imIdUserIdMap)
    }

    fun updateMembers2(data: UpdateMemberBean) {
        XYRTCEngine.instance.updateMembers(data)
    }
}
