/*
 * Gives every XYRTCEventListener callback a default body that only writes the callback name, and
 * usually its arguments, to the debug log through L.d. Because the class is abstract, a subclass
 * overrides just the callbacks it reacts to and inherits logging for the rest. Calling super from
 * an override keeps the log line. Most messages use the pattern name===key=value,key=value, and
 * nothing here changes state or calls back into the meeting layer.
 */
package com.caldavio.smartvm.business.event

import com.caldavio.smartvm.business.event.listener.XYRTCEventListener
import com.caldavio.smartvm.business.utils.L

abstract class XYRTCEventHandler : XYRTCEventListener {

    /**
     * For example, code 0 and msg "ok" log as enterMeetingResult===code=0,msg=ok.
     */
    override fun enterMeetingResult(code: Int, msg: String) {
        L.d(TAG, "enterMeetingResult===code=" + code + ",msg=" + msg)
    }

    override fun onLeaveMeetingEvent() {

        L.d(TAG, "onLeaveMeetingEvent")

    }

    override fun onUserKickEvent(code: Int) {

        L.d(TAG, "onUserKickEvent===code=" + code)

    }

    override fun onClickMeetingDetailEvent() {

        L.d(TAG, "onClickMeetingDetailEvent")

    }

    /**
     * This uses a string template without the === separator, so code 3 logs as leaveRoom 3, which
     * is harder to grep alongside the other callbacks.
     */
    override fun leaveRoom(code: Int) {

        L.d(TAG, "leaveRoom $code")

    }

    /**
     * isCreate tells the log reader whether the meeting was created or updated. All four values go
     * into one concatenated message.
     */
    override fun createOrUpdateMeetingResult(
        meetingId: String, isCreate: Boolean, code: Int, msg: String
    ) {
        L.d(
            TAG,
            "createOrUpdateMeetingResult===meetingId=" + meetingId + ",isCreate=" + isCreate + ",code=" + code + ",msg=" + msg
        )

    }

    override fun onClickMeetingManagementEvent() {

        L.d(TAG, "onClickMeetingManagementEvent")

    }

    override fun finishMeetingResult(code: Int, msg: String) {
        L.d(TAG, "finishMeetingResult===code=" + code + ",msg=" + msg)
    }

    override fun updateMemberResult(code: Int, msg: String) {

        L.d(TAG, "updateMemberResult===code=" + code + ",msg=" + msg)

    }

    override fun onClickStartScreenShareEvent(outUserId: String, userName: String) {

        L.d(
            TAG, "onClickStartScreenShareEvent===outUserId=" + outUserId + ",userName=" + userName
        )

    }

    override fun onScreenShareStartedEvent() {

        L.d(TAG, "onScreenShareStartedEvent")

    }

    override fun onScreenShareStoppedEvent() {
        L.d(TAG, "onScreenShareStoppedEvent")

    }

    override fun onClickCloseAllMicEvent() {
        L.d(TAG, "onClickCloseAllMicEvent")

    }

    override fun onMicClosedEvent() {
        L.d(TAG, "onMicClosedEvent")

    }

    override fun onClickCloseAllCameraEvent() {
        L.d(TAG, "onClickCloseAllCameraEvent")

    }

    override fun onCameraClosedEvent() {
        L.d(TAG, "onCameraClosedEvent")

    }

    override fun onClickMeetingRankEvent() {
        L.d(TAG, "onClickMeetingRankEvent")

    }

    override fun rankResult(code: Int, msg: String) {
        L.d(TAG, "rankResult===code=" + code + ",msg=" + msg)

    }

    override fun onClickCloseCameraEvent(outUserId: String, userName: String) {
        L.d(
            TAG, "onClickCloseCameraEvent===outUserId=" + outUserId + ",userName=" + userName
        )

    }

    override fun onClickSwitchCameraEvent() {
        L.d(TAG, "onClickSwitchCameraEvent")

    }

    override fun onClickNineCellEvent() {
        L.d(TAG, "onClickNineCellEvent")

    }

    override fun onClickSwitchOrientationEvent() {
        L.d(TAG, "onClickSwitchOrientationEvent")

    }

    /**
     * The status string, user id, code and message are all logged together, so one line shows the
     * whole result.
     */
    override fun getMeetingStatusResult(meetingStatus: String, userId: String, code: Int, msg: String) {
        L.d(
            TAG,
            "getMeetingStatusResult===meetingStatus=" + meetingStatus + ",userId=" + userId + ",code=" + code + ",msg=" + msg
        )

    }

    override fun onClickCloseMicEvent(outUserId: String, userName: String) {
        L.d(
            TAG, "onClickCloseMicEvent===outUserId=" + outUserId + ",userName=" + userName
        )

    }

    /**
     * Only the callback name is logged; the requestSuccess value never reaches the output.
     */
    override fun onFocusedModeEvent(requestSuccess: Int) {
        L.d(TAG, "onFocusedModeEvent")

    }

    override fun onMeetingRankSuccessEvent(isRank: Boolean) {
        L.d(TAG, "onMeetingRankSuccessEvent===isRank=" + isRank)

    }

    override fun onMainScreenSwitchedEvent(outUserId: String, userName: String, rankNo: String) {
        L.d(
            TAG,
            "onMainScreenSwitchedEvent===outUserId=" + outUserId + ",userName=" + userName + ",rankNo=" + rankNo
        )

    }

    /**
     * Neither imUserId nor hyId is logged, only the event name.
     */
    override fun onUserIDImIdRelationMapEvent(imUserId: String, hyId: String) {
        L.d(TAG, "onUserIDImIdRelationMapEvent")

    }

    companion object {
        /**
         * TAG lives in the companion object and is resolved from XYRTCEventHandler itself. Every
         * subclass therefore logs under the name XYRTCEventHandler rather than its own class name.
         */
        val TAG: String = XYRTCEventHandler::class.java.simpleName
    }

}
