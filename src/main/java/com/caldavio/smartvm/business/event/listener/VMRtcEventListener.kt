/*
 * Declares callbacks that report the results of RTC operations, mostly as a code with a message or
 * as native JniObjs.
 */
package com.caldavio.smartvm.business.event.listener

import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.enums.DingLogEventEnum

interface VMRtcEventListener {
    fun onDingDingLogTrace(eventName:DingLogEventEnum,code:Int,message:String)
    fun onInitSDK(code:Int,msg:String)
    fun joinRoomResult(jniObjs: JniObjs)
    /**
     * Overloads joinRoomResult so a join outcome can be reported either as a native object or as a
     * code and message.
     */
    fun joinRoomResult(code:Int,msg:String)
    fun onPublishLocalStreamSuccess()
    fun connectStatusResult(jniObjs: JniObjs)
    fun onNetworkQualityInfo(jniObjs: JniObjs)
    fun onAudioHasHowling()
    fun onRoomEventsListener(jniObjs: JniObjs)
    fun leaveRoom(code:Int,msg:String)
    fun onPublishScreenShareStream(code:Int)
    fun setEventListener()
    fun onCameraSwitchDone(aBoolean: Boolean, msg: String)
    fun subscribeAVStream(code: Int, msg: String)
    fun subscribeAVShareStream(code: Int, msg: String)
    fun unsubscribeVideoStreamsSuccess(code: Int, msg: String)
}
