/*
 * Turns telephony call-state changes into VideoEvent posts on the default EventBus. Each post
 * wraps a new JniObjs whose jniType is chosen by the state: ringing, off-hook or idle. Any other
 * state posts nothing. Any exception while building or posting is printed and caught, so it does
 * not leave the callback.
 */
package com.caldavio.smartvm.business.utils.video

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.bean.vo.event.VideoEvent
import com.caldavio.smartvm.business.utils.L
import org.greenrobot.eventbus.EventBus

class PhoneListener : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        try {
            // phoneNumber is not used; only the state selects the jniType.
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    L.d(TAG, "挂掉电话")
                    // Only jniType is set on the new JniObjs before it is wrapped and posted.
                    val objs = JniObjs().apply {
                        jniType = 22
                    }
                    //广播
                    EventBus.getDefault().post(VideoEvent(objs))
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    L.d(TAG, "接听电话")
                    val objs = JniObjs().apply {
                        jniType = 23
                    }
                    //广播
                    EventBus.getDefault().post(VideoEvent(objs))
                }
                TelephonyManager.CALL_STATE_RINGING -> {
                    L.d(TAG, "来电话了")
                    val objs = JniObjs().apply {
                        jniType = 21
                    }
                    //广播
                    EventBus.getDefault().post(VideoEvent(objs))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val TAG = PhoneListener::class.java.simpleName
    }
}
