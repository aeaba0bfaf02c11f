/*
 * Supplies empty bodies for three VMRtcEventListener callbacks, so a subclass such as
 * VMRTCEventHandler overrides only those it handles.
 */
package com.caldavio.smartvm.business.event.impl

import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.event.listener.VMRtcEventListener

abstract class VMRTCEventImpl : VMRtcEventListener {

    override fun joinRoomResult(jniObjs: JniObjs) {

    }

    override fun unsubscribeVideoStreamsSuccess(code: Int, msg: String) {

    }

    override fun leaveRoom(code: Int, msg: String) {

    }


}
