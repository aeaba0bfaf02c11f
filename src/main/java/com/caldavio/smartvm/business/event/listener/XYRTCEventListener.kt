/*
 * Declares meeting callbacks: clicks on meeting controls, camera, mic and screen-share state
 * changes, per-user actions keyed by outUserId and userName, and the results of meeting requests
 * reported as a code and message.
 */
package com.caldavio.smartvm.business.event.listener

/**
 * Rtc回调监听器
 */
interface XYRTCEventListener {
    fun onLeaveMeetingEvent()
    fun onClickSwitchCameraEvent()
    fun onClickSwitchOrientationEvent()
    fun onClickMeetingDetailEvent()
    fun onClickMeetingManagementEvent()
    fun onClickNineCellEvent()
    fun onClickMeetingRankEvent()
    fun onCameraClosedEvent()
    fun onMicClosedEvent()
    fun onScreenShareStartedEvent()
    fun onScreenShareStoppedEvent()
    fun onClickCloseAllMicEvent()
    fun onClickCloseAllCameraEvent()
    fun onClickCloseMicEvent(outUserId:String,userName:String)
    fun onClickCloseCameraEvent(outUserId:String,userName: String)
    fun onClickStartScreenShareEvent(outUserId:String,userName: String)
    fun onMainScreenSwitchedEvent(outUserId:String,userName:String,rankNo:String)
    /**
     * Unlike the other results, it carries the meeting status and user id alongside the code and
     * message.
     */
    fun getMeetingStatusResult(meetingStatus:String,userId:String,code:Int,msg:String)
    fun leaveRoom(code: Int)
    fun enterMeetingResult(code: Int, msg: String)
    fun onUserKickEvent(code: Int)
    fun onUserIDImIdRelationMapEvent(imUserId: String, hyId: String)
    fun updateMemberResult(code: Int, msg: String)
    fun rankResult(code:Int,msg:String)
    /**
     * requestSuccess is an Int, not a Boolean, unlike isRank in the next callback.
     */
    fun onFocusedModeEvent(requestSuccess:Int)
    fun onMeetingRankSuccessEvent(isRank:Boolean)
    fun finishMeetingResult(code:Int,msg:String)
    //会议开始创建结果
    fun createOrUpdateMeetingResult(meetingId:String,isCreate:Boolean,code:Int,msg:String)
}
