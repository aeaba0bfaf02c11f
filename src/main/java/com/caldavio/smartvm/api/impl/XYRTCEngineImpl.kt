/*
 * Gives callers one entry object that forwards each request to a shared singleton. Meeting and
 * member calls go to VMApiRequest, while entering a meeting and the handler slots go to VMManager.
 * The screen share and recording flags go to VMConfigProperty. Each forwarding method writes a
 * debug line through L, then delegates, and keeps no state of its own. Because the flags live in
 * VMConfigProperty, only code that reads that singleton sees them, and they fall back to defaults
 * once its release drops the instance.
 */
package com.caldavio.smartvm.api.impl

import com.caldavio.smartvm.api.XYRTCEngine
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.service.RankBean
import com.caldavio.smartvm.business.bean.service.UpdateMemberBean
import com.caldavio.smartvm.business.bean.vo.EnterMeetingInfo
import com.caldavio.smartvm.business.bean.vo.MeetingInfoBean
import com.caldavio.smartvm.business.event.XYRTCEventHandler
import com.caldavio.smartvm.business.event.impl.VMLogImpl
import com.caldavio.smartvm.business.manager.VMManager
import com.caldavio.smartvm.business.net.api_request.VMApiRequest
import com.caldavio.smartvm.business.utils.L

import java.util.HashMap

class XYRTCEngineImpl : XYRTCEngine() {
    private val TAG = "XYRTCEngineImpl"
    /**
     * Returns null until setSmartVMEventHandler has been called.
     */
    override fun getSmartVMEventHandler(): XYRTCEventHandler? {
        return VMManager.getInstance().mSmartVMEventHandler
    }

    override fun setSmartVMEventHandler(listener: XYRTCEventHandler) {
        L.d(TAG, "setSmartVMEventHandler")
        // Only one handler is held, so a second call replaces the first.
        VMManager.getInstance().mSmartVMEventHandler = listener
    }

    override fun setSmartVMLogHandler(handler: VMLogImpl) {
        L.d(TAG, "setSmartVMLogHandler")
        VMManager.getInstance().mSmartVMLogHandler = handler
    }

    override fun createOrUpdateMeeting(meetingInfoBean: MeetingInfoBean) {
        L.d(TAG, "createOrUpdateMeeting")
        VMApiRequest.getInstance().createOrUpdateMeeting(meetingInfoBean)
    }

    override fun updateMembers(updateMember: UpdateMemberBean) {
        L.d(TAG, "updateMembers")
        // Member updates go through addMember, which receives the whole bean unchanged.
        VMApiRequest.getInstance().addMember(updateMember)
    }

    override fun enterMeeting(enterMeetingInfo: EnterMeetingInfo) {
        L.d(
            TAG, "enterMeeting===hyId=" + enterMeetingInfo.hyId + ",userId=" + enterMeetingInfo.userId + ",userName=" + enterMeetingInfo.userName + ""
                    + ",meetingType=" + enterMeetingInfo.meetingType + ",userRole" + enterMeetingInfo.userRole
        )
        VMManager.getInstance().enterMeeting(enterMeetingInfo)
    }

    override fun updateIMIdAndUserIdMap(imUserId: String, map: HashMap<String, String?>) {

    }

    override fun getMeetingStatus(hyId: String, outUserId: String) {
        L.d(TAG, "getMeetingStatus")
        VMApiRequest.getInstance().getMeetingStatus(hyId, outUserId)
    }

    override fun finishMeeting(hyId: String, outUserId: String) {
        L.d(TAG, "finishMeeting")
        VMApiRequest.getInstance().finishMeeting(hyId, outUserId)
    }

    override fun rankMeeting(rank: RankBean) {
        L.d(TAG, "rank")
        VMApiRequest.getInstance().rank(rank)
    }

    override fun enableScreenShare(enable: Boolean) {
        L.d(TAG, "enableScreenShare===enable=$enable")
        // Written to the current VMConfigProperty instance; if release runs afterwards, the next
        // instance starts again with false.
        VMConfigProperty.instance.enableScreenShare = enable
    }

    override fun enableRecordScreen(enable: Boolean, path: String) {
        L.d(TAG, "enableRecordScreen===enable=$enable,path=$path")
        // Both values are set together, so a later call with enable false still replaces the
        // stored path.
        VMConfigProperty.instance.enableRecordScreen = enable
        VMConfigProperty.instance.recordFilePath = path
    }

    override fun setLogFile(filePath: String) {
        L.d(TAG, "setLogFile===filePath=$filePath")
    }

    override fun rongImConnectionStatus(errorCode: Int) {
        L.d(TAG, "rongImConnectionStatus$errorCode")
    }


}
