/*
 * Gives the engine a front to VMApiPresenter. Each public method starts one presenter request, and
 * the presenter answers through the VMApiView overrides. Those results are passed to VMManager's
 * mSmartVMEventHandler and dropped while it is null. The channel-token answer goes to VMManager
 * instead, where it continues the meeting entry begun by enterMeeting. The loading hooks do
 * nothing, and errors and warnings are only logged.
 */
package com.caldavio.smartvm.business.net.api_request

import com.caldavio.smartvm.business.bean.service.ChannelTokenBean
import com.caldavio.smartvm.business.bean.service.MeetingStatusBean
import com.caldavio.smartvm.business.bean.service.RankBean
import com.caldavio.smartvm.business.bean.service.UpdateMemberBean
import com.caldavio.smartvm.business.bean.vo.MeetingInfoBean
import com.caldavio.smartvm.business.manager.VMManager
import com.caldavio.smartvm.business.ui.mvp.VMApiPresenter
import com.caldavio.smartvm.business.ui.mvp.VMApiView
import com.caldavio.smartvm.business.utils.L

/**
 * The engine's meeting requests (create or update, members, rank, status, finish, the channel
 * token): each answer goes to the host app's event handler, the token to VMManager.
 */
class VMApiRequest private constructor() : VMApiView {
    private val TAG = "VMApiRequest"
    /**
     * The presenter receives this object as its view, so its callbacks land in the overrides
     * below.
     */
    private val presenter = VMApiPresenter(this)

    fun createOrUpdateMeeting(meetingInfoBean: MeetingInfoBean) {
        presenter.initCreateMeetingRequest(meetingInfoBean)
    }

    fun addMember(updateMember: UpdateMemberBean) {
        presenter.initUpdateMemberRequest(updateMember)
    }

    fun rank(rank: RankBean) {
        presenter.initRankRequest(rank)
    }

    fun getMeetingStatus(hyId: String, outUserId: String) {
        presenter.initMeetingStatusRequest(hyId, outUserId)
    }

    fun finishMeeting(hyId: String, outUserId: String) {
        presenter.initFinishMeetingRequest(hyId, outUserId)
    }

    fun getTokenAndChannelId(userId: String) {
        presenter.getTokenAndChannelId(userId)
    }

    /**
     * Both token outcomes go to the shared VMManager, which holds the pending entry.
     */
    override fun getChannelTokenSuccess(data: ChannelTokenBean) {
        VMManager.getInstance().onChannelToken(data)
    }

    override fun getChannelTokenError(errMsg: String) {
        VMManager.getInstance().onChannelTokenError(errMsg)
    }

    override fun handleCreateOrUpdateResult(hyId: String, isCreate: Boolean, code: Int, errMsg: String) {
        VMManager.getInstance().mSmartVMEventHandler?.createOrUpdateMeetingResult(hyId, isCreate, code, errMsg)
    }

    /** type 2: members updated, 3: ranked, 4: meeting finished. */
    override fun handleOnSuccessResult(type: Int, code: Int, errMsg: String) {
        val handler = VMManager.getInstance().mSmartVMEventHandler ?: return
        // Any type value other than 2, 3 or 4 produces no callback.
        when (type) {
            2 -> handler.updateMemberResult(code, errMsg)
            3 -> handler.rankResult(code, errMsg)
            4 -> handler.finishMeetingResult(code, errMsg)
        }
    }

    override fun handleGetStatusSuccessResult(code: Int, meetingStatusBean: MeetingStatusBean?, errMsg: String) {
        // A null bean yields an empty status and user id, but the code and message still reach the
        // handler.
        VMManager.getInstance().mSmartVMEventHandler?.getMeetingStatusResult(
            meetingStatusBean?.hyStatus ?: "", meetingStatusBean?.userId ?: "", code, errMsg
        )
    }

    override fun showLoadingView() {}

    override fun dismissLoadingView() {}

    /**
     * Request failures reach only the log, never the host app's handler.
     */
    override fun handleError(errorCode: Int, errMsg: String) {
        L.e(TAG, "handleError $errorCode $errMsg")
    }

    override fun showWaringToast(msg: String) {
        L.e(TAG, msg)
    }

    companion object {
        @Volatile
        private var instance: VMApiRequest? = null

        /**
         * Same double-checked singleton as VMManager, so one presenter serves the process.
         */
        fun getInstance(): VMApiRequest =
            instance ?: synchronized(this) { instance ?: VMApiRequest().also { instance = it } }
    }
}
