/*
 * Turns callbacks from the RTC layer into app-side actions. Connection status and remote room
 * events are wrapped whole in a VideoEvent and posted on the default EventBus. Howling,
 * local-stream publish and screen-share publish each post a payload-less marker event. A join-room
 * result either opens the video page or reports failure through VMManager's handler, and log
 * traces go to DingLogEngine. Only joinRoomResult(JniObjs) replaces a body inherited from
 * VMRTCEventImpl; several other overrides here are left empty.
 */
package com.caldavio.smartvm.business.event

import android.util.Log

import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.bean.vo.event.AudioHasHowlingEvent
import com.caldavio.smartvm.business.bean.vo.event.LocalStreamPublishSuccessEvent
import com.caldavio.smartvm.business.bean.vo.event.PublishScreenShareStream
import com.caldavio.smartvm.business.bean.vo.event.VideoEvent
import com.caldavio.smartvm.business.engine.DingLogEngine
import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.event.impl.VMRTCEventImpl
import com.caldavio.smartvm.business.manager.VMManager

import org.greenrobot.eventbus.EventBus

open class VMRTCEventHandler : VMRTCEventImpl() {

    /**
     * Only the log call in joinRoomResult uses this tag.
     */
    private val TAG = "MySmartMeetingEventHandler : "

    /**
     * 发送视频事件消息
     * @param vo
     */
    private fun sendEvent(vo: JniObjs) {
        // Both connectStatusResult and onRoomEventsListener end here, so subscribers get one
        // VideoEvent type and must tell the cases apart from the JniObjs it carries.
        EventBus.getDefault().post(VideoEvent(vo))
    }

    override fun connectStatusResult(vo: JniObjs) {
        sendEvent(vo)
    }

    //加入房间结果回调
    override fun joinRoomResult(jniObjs: JniObjs) {
        Log.d(TAG, "joinRoomResult channelId: ${jniObjs.channelId}")
        // A jniType of 6 opens the video page for the channel and returns early, so the failure
        // branch below is never reached for it.
        if (jniObjs.jniType == 6) {
            //启动视频页面
            VMManager.getInstance().startVideoActivity(jniObjs.channelId)
            return
        }
        // Only jniType 0 is reported as a failure, with code -1 and a fixed message. Any other
        // value is logged above and nothing else happens. If mSmartVMEventHandler is null, the
        // failure is dropped silently.
        if (jniObjs.jniType == 0) {
            VMManager.getInstance().mSmartVMEventHandler?.enterMeetingResult(-1, "请求加入房间失败")
        }
    }

    /**
     * Every trace is passed straight to DingLogEngine's logTrace, whatever the code value.
     */
    override fun onDingDingLogTrace(
        eventName: DingLogEventEnum,
        code: Int,
        message: String,
    ) {
        //推送日志到钉钉
        DingLogEngine.getInstance().logTrace.thirdPartyLog(eventName, code, message)
    }

    //（远端流） 可以订阅音视频流
    override fun onRoomEventsListener(jniObjs: JniObjs) {
        sendEvent(jniObjs)
    }

    override fun onNetworkQualityInfo(jniObjs: JniObjs) {

    }

    override fun setEventListener() {

    }

    override fun onAudioHasHowling() {
        // A new empty event is posted each time, so subscribers learn only that howling happened.
        EventBus.getDefault().post(AudioHasHowlingEvent())
    }

    override fun onPublishLocalStreamSuccess() {
        EventBus.getDefault().post(LocalStreamPublishSuccessEvent())
    }


    /**
     * 初始化返回
     *
     * @param code
     * @param msg
     */
    override fun onInitSDK(code: Int, msg: String) {

    }

    /**
     *
     * 加入房间 Observer 回调
     *
     * @param code
     * 错误码返回
     * @param msg
     * 错误信息
     */
    override fun joinRoomResult(code: Int, msg: String) {

    }

    /**
     * 订阅音视频流
     *
     * @param code
     * 返回错误码
     * @param msg
     * 错误信息
     */
    override fun subscribeAVStream(code: Int, msg: String) {

    }

    /**
     * 订阅共享音视频流
     *
     * @param code
     * 返回错误码
     * @param msg
     * 错误信息
     */
    override fun subscribeAVShareStream(code: Int, msg: String) {

    }

    /**
     * 发布屏幕共享流结果回调
     *
     * @param code
     */
    override fun onPublishScreenShareStream(code: Int) {
        // The code argument is not put into the event, so subscribers receive the same
        // PublishScreenShareStream object whatever code arrives.
        EventBus.getDefault().post(PublishScreenShareStream())
    }

    /**
     * 切换前后摄像头返回结果 Observer 切换前后摄像头返回结果
     *
     * @param success
     * true 切换前后摄像头成功 false 切换前后摄像头失败
     */
    override fun onCameraSwitchDone(success: Boolean, msg: String) {

    }

}
