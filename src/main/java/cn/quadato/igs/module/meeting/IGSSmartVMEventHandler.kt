/*
 * Bridges callbacks from the video meeting SDK's event handler base class into the app. Each
 * override reacts in one of three ways. Some publish an EventVmHandler on
 * VideoMeetingManager.subject for subscribers. Some track an analytics event through SaOnEvent,
 * usually tagged with the in-meeting page. One opens the meeting detail screen through Router.
 * Most handlers first read the stored "id" preference and return early when it is null or empty,
 * so nothing is published, tracked or opened without it. The only state kept between calls is the
 * screen-share start time, which is written when sharing starts and read when it stops.
 */
package cn.quadato.igs.module.meeting

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.module.meeting.video.buildMeetingMap
import cn.quadato.igs.module.meeting.video.buildCameraUserMap
import cn.quadato.igs.module.meeting.video.buildMuteUserMap
import cn.quadato.igs.module.meeting.video.buildShareTimeMap
import cn.quadato.igs.module.meeting.video.buildShareUserMap
import cn.quadato.igs.module.meeting.video.buildShareUserWithIdMap
import cn.quadato.igs.module.meeting.video.buildHomeScreenUserMap
import cn.quadato.igs.module.meeting.video.buildRankStatusMap
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import com.caldavio.smartvm.business.event.XYRTCEventHandler
import timber.log.Timber

/**
 * Every override except onFocusedModeEvent calls the superclass first, so the base handler's own
 * behaviour runs before the app-side reaction.
 */
class IGSSmartVMEventHandler : XYRTCEventHandler() {
    /**
     * Set at construction and reset on each share start. A stop event that arrives without a start
     * in this handler's lifetime therefore measures from when the handler was created.
     */
    private var screenShareStartTime: Long = System.currentTimeMillis()

    /**
     * Forwarded with no preference check, so subscribers receive both success and failure codes;
     * isCreated tells them whether the result was for a create or an update.
     */
    override fun createOrUpdateMeetingResult(meetingId: String, isCreate: Boolean, code: Int, msg: String) {
        super.createOrUpdateMeetingResult(meetingId, isCreate, code, msg)
        VideoMeetingManager.subject.onNext(
            EventVmHandler(
                type = VideoMeetingManager.EventType.CREATE_UPDATE,
                msg = msg,
                code = code,
                meetingId = meetingId,
                isCreated = isCreate
            )
        )
    }

    /**
     * The join result is published as is, with no stored id attached and no early return.
     */
    override fun enterMeetingResult(code: Int, msg: String) {
        super.enterMeetingResult(code, msg)
        VideoMeetingManager.subject.onNext(
            EventVmHandler(
                type = VideoMeetingManager.EventType.JOIN_RESULT,
                code = code,
                msg = msg
            )
        )
    }

    override fun finishMeetingResult(code: Int, msg: String) {
        super.finishMeetingResult(code, msg)
        // getString may yield null, which isNullOrEmpty also covers, so a missing key and an empty
        // value both end the method here.
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        // Tracking runs before the FINISH event is published, and both are skipped together when
        // the stored id is missing.
        SaOnEvent("AppV_ConferenceFinish", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
        // The stored id travels in valueId so subscribers know which item the finish applies to
        // without reading preferences themselves.
        VideoMeetingManager.subject.onNext(
            EventVmHandler(
                type = VideoMeetingManager.EventType.FINISH,
                code = code,
                msg = msg,

                valueId = currentId
            )
        )
    }

    override fun getMeetingStatusResult(meetingStatus: String, userId: String, code: Int, msg: String) {
        super.getMeetingStatusResult(meetingStatus, userId, code, msg)
        Timber.i("getMeetingStatusResult status $meetingStatus")
        Timber.i("getMeetingStatusResult userId $userId")
        Timber.i("getMeetingStatusResult code $code")
        Timber.i("getMeetingStatusResult msg $msg")
        // Both stored values are required. The "qy_id" value is placed in the meetingId field and
        // the "id" value in valueId, alongside the SDK's status string and user id.
        val imId = CoreComponentHolder.coreComponent.userPreferences.getString("qy_id", "")
        val id = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        // If either value is null or empty, the status result is only logged and never reaches
        // subscribers.
        if (imId.isNullOrEmpty() || id.isNullOrEmpty()) {
            return
        }
        VideoMeetingManager.subject.onNext(
            EventVmHandler(
                type = VideoMeetingManager.EventType.STATUS,
                code = code,
                msg = msg,
                valueId = id,
                meetingId = imId,
                meetingStatus = meetingStatus,
                userId = userId
            )
        )
    }

    /**
     * This and the following tracking-only handlers share one shape: read the stored id, return if
     * absent, then track a fixed event name with a map built from that id.
     */
    override fun onCameraClosedEvent() {
        super.onCameraClosedEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppMyCameraTurnOffClick", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    override fun onClickCloseAllCameraEvent() {
        super.onClickCloseAllCameraEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppCameraTurnOffOneClick", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    override fun onClickCloseAllMicEvent() {
        super.onClickCloseAllMicEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppMuteOneClick", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    /**
     * The participant whose camera was closed is identified by outUserId and userName, which go
     * into the map together with the stored id.
     */
    override fun onClickCloseCameraEvent(
        outUserId: String,
        userName: String
    ) {
        super.onClickCloseCameraEvent(outUserId, userName)
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppCameraTurnOffClick", buildCameraUserMap(currentId, outUserId, userName))
            .apply { current_page = "会议中" }.track2()
    }

    override fun onClickCloseMicEvent(
        outUserId: String,
        userName: String
    ) {
        super.onClickCloseMicEvent(outUserId, userName)
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppMuteClick", buildMuteUserMap(currentId, outUserId, userName))
            .apply { current_page = "会议中" }.track2()
    }

    /**
     * Unlike its neighbours, this handler navigates instead of tracking: it opens the meeting
     * detail screen for the stored id, with "video_sdk_in" as the second argument.
     */
    override fun onClickMeetingDetailEvent() {
        super.onClickMeetingDetailEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        Router.openVideoMeetingDetail(currentId, "video_sdk_in")
    }

    override fun onClickMeetingManagementEvent() {
        super.onClickMeetingManagementEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppV_ConManagementClick", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    override fun onClickMeetingRankEvent() {
        super.onClickMeetingRankEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppV_ConAttendeeRankClick", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    override fun onClickNineCellEvent() {
        super.onClickNineCellEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppV_ConSquaredClick", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    /**
     * Here userName is passed before outUserId, the reverse of the camera and mute map builders,
     * so the argument order must follow buildShareUserWithIdMap's own parameters.
     */
    override fun onClickStartScreenShareEvent(
        outUserId: String,
        userName: String
    ) {
        super.onClickStartScreenShareEvent(outUserId, userName)
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppShareScreenHostClick", buildShareUserWithIdMap(currentId, userName, outUserId))
            .apply { current_page = "会议中" }.track2()
    }

    override fun onClickSwitchCameraEvent() {
        super.onClickSwitchCameraEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppV_ConReverseCamera", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    override fun onClickSwitchOrientationEvent() {
        super.onClickSwitchOrientationEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppV_ConScreenSwitchClick", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    /**
     * Does not call the superclass, does not read the stored id and sets no current_page. It
     * tracks one fixed map each time, whatever requestSuccess holds.
     */
    override fun onFocusedModeEvent(requestSuccess: Int) {
        SaOnEvent("gtzw_AppV_Focusing", mutableMapOf("v_conference_focusing" to "聚焦模式"))
            .track2()
    }

    override fun onLeaveMeetingEvent() {
        super.onLeaveMeetingEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppV_ConferenceLeave", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    /**
     * The rank number arrives as a string and is passed on unchanged with the target user's id and
     * name.
     */
    override fun onMainScreenSwitchedEvent(
        outUserId: String,
        userName: String,
        rankNo: String
    ) {
        super.onMainScreenSwitchedEvent(outUserId, userName, rankNo)
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent(
            "AppV_ConHomeScreenClick",
            buildHomeScreenUserMap(currentId, outUserId, userName, rankNo)
        )
            .apply { current_page = "会议中" }.track2()
    }

    /**
     * isRank goes into the map, so the same event name covers both rank states.
     */
    override fun onMeetingRankSuccessEvent(isRank: Boolean) {
        super.onMeetingRankSuccessEvent(isRank)
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppV_ConAttendeeRank", buildRankStatusMap(currentId, isRank))
            .apply { current_page = "会议中" }.track2()
    }

    override fun onMicClosedEvent() {
        super.onMicClosedEvent()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        SaOnEvent("AppMyMuteClick", buildMeetingMap(currentId))
            .apply { current_page = "会议中" }.track2()
    }

    /**
     * The start time is recorded before the id and user checks. A later stop event can then
     * compute a duration even when this start event is not tracked.
     */
    override fun onScreenShareStartedEvent() {
        super.onScreenShareStartedEvent()
        screenShareStartTime = System.currentTimeMillis()
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        // The signed-in user comes from authManager. A null user, or a user whose id is null,
        // means the start is not tracked.
        val me = CoreComponentHolder.coreComponent.authManager.userMe
        if (currentId.isNullOrEmpty()) {
            return
        }
        if (me == null) {
            return
        }
        me.id?.let {
            SaOnEvent(
                "AppShareScreenClick",
                buildShareUserMap(currentId, it, me.realName)
            )
                .apply { current_page = "会议中" }.track2()
        }
    }

    override fun onScreenShareStoppedEvent() {
        super.onScreenShareStoppedEvent()
        // Duration uses integer division and so truncates. For example, a start at 10000 ms and an
        // end at 75500 ms gives 65500 / 1000 = 65 seconds.
        val endTime = System.currentTimeMillis()
        // share duration in seconds
        val elapsed = (endTime - screenShareStartTime) / 1000
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        val me = CoreComponentHolder.coreComponent.authManager.userMe
        if (currentId.isNullOrEmpty()) {
            return
        }
        if (me == null) {
            return
        }
        // The user's id and realName identify the sharer, and the elapsed seconds are sent as a
        // string.
        me.id?.let {
            SaOnEvent(
                "AppShareScreenEnd",
                buildShareTimeMap(currentId, it, me.realName, elapsed.toString())
            )
                .apply { current_page = "会议中" }.track2()
        }
    }

    /**
     * Only imUserId is published, as userId, together with the stored id. hyId is passed to the
     * superclass but not included in the event.
     */
    override fun onUserIDImIdRelationMapEvent(imUserId: String, hyId: String) {
        super.onUserIDImIdRelationMapEvent(imUserId, hyId)
        val currentId = CoreComponentHolder.coreComponent.userPreferences.getString("id", "")
        if (currentId.isNullOrEmpty()) {
            return
        }
        VideoMeetingManager.subject.onNext(
            EventVmHandler(
                type = VideoMeetingManager.EventType.MAPIM,
                valueId = currentId,
                userId = imUserId
            )
        )
    }

    /**
     * A kick is reported to subscribers as a REFRESH event carrying only the code.
     */
    override fun onUserKickEvent(code: Int) {
        super.onUserKickEvent(code)
        VideoMeetingManager.subject.onNext(
            EventVmHandler(
                type = VideoMeetingManager.EventType.REFRESH,
                code = code
            )
        )
    }

    /**
     * Member update results are forwarded unconditionally with their code and message.
     */
    override fun updateMemberResult(code: Int, msg: String) {
        super.updateMemberResult(code, msg)
        VideoMeetingManager.subject.onNext(
            EventVmHandler(
                type = VideoMeetingManager.EventType.UPDATE_MEMBER,
                code = code,
                msg = msg
            )
        )
    }
}
