/*
 * Turns each live-streaming callback into one XYLiveEventEnum constant posted on the default
 * EventBus. Subscribers receive the enum value itself and branch on which constant arrived. No
 * callback passes any data along. Only anchorAttach and anchorChangeUi also write a debug log
 * before posting.
 */
package com.caldavio.smartvm.business.event.impl

import android.util.Log

import com.caldavio.smartvm.business.channel.enums.XYLiveEventEnum
import com.caldavio.smartvm.business.event.listener.VMLiveListener

import org.greenrobot.eventbus.EventBus

class VMLiveImpl : VMLiveListener {

    /**
     * Only the anchorAttach and anchorChangeUi log calls use this tag.
     */
    private val TAG = "LiveEventImpl : "

    /**
     * 发送直播事件消息
     *
     * @param event
     */
    private fun sendEvent(event: XYLiveEventEnum) {
        // EventBus routes by event class, so one subscriber method for XYLiveEventEnum receives
        // every constant posted here. That subscriber must check the value to know which callback
        // fired.
        EventBus.getDefault().post(event)
    }

    override fun onError() {
        sendEvent(XYLiveEventEnum.ON_ERROR)
    }

    override fun onFirstVideoRendered() {
        sendEvent(XYLiveEventEnum.ON_FIRST_VIDEO_RENDERED)
    }

    override fun uploadLiveUrlRequest() {
        sendEvent(XYLiveEventEnum.UPLOAD_LIVE_URL_REQUEST)
    }

    override fun getLiveUrlRequest() {
        sendEvent(XYLiveEventEnum.GET_LIVE_URL_REQUEST)
    }

    override fun anchorAttach() {
        Log.d(TAG, "anchorAttach: ")
        sendEvent(XYLiveEventEnum.ANCHOR_ATTACH)
    }

    override fun anchorChangeUi() {
        Log.d(TAG, "anchorChangeUi: ")
        sendEvent(XYLiveEventEnum.ANCHOR_CHANGEUI)
    }

    override fun pcScreenShare() {
        sendEvent(XYLiveEventEnum.PC_SCREEN_SHARE)
    }

    override fun outOfRoom() {
        sendEvent(XYLiveEventEnum.OUTOF_ROOM)
    }

    override fun anchorExit() {
        sendEvent(XYLiveEventEnum.ANCHOR_EXIT)
    }

    override fun audienceAttach() {
        sendEvent(XYLiveEventEnum.AUDIENCE_ATTACH)
    }

    override fun audienceRongChangeUi() {
        sendEvent(XYLiveEventEnum.AUDIENCE_RONG_CHANGEUI)
    }

    override fun audienceNetChangeUi() {
        sendEvent(XYLiveEventEnum.AUDIENCE_NET_CHANGEUI)
    }

    override fun updateBigVideo() {
        sendEvent(XYLiveEventEnum.UPDATE_BIG_VIDEO)
    }

    override fun endPcScreenShare() {
        sendEvent(XYLiveEventEnum.END_PC_SCREEN_SHARE)
    }

    /**
     * This constant is separate from SUBSCRIBE_AV_STREAM below, so subscribers can tell an
     * audience subscription apart from the general one.
     */
    override fun liveAudienceSubAVStream() {
        sendEvent(XYLiveEventEnum.LIVE_AUDIENCE_SUB_AVSTREAM)
    }

    override fun subscribeAVStream() {
        sendEvent(XYLiveEventEnum.SUBSCRIBE_AV_STREAM)
    }
}
