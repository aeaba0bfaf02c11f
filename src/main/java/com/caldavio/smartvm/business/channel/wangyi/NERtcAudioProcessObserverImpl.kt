/*
 * Forwards NERtc howling detections to a VMRTCEventImpl listener, with at least two seconds
 * between forwarded reports.
 */
package com.caldavio.smartvm.business.channel.wangyi

import android.util.Log

import com.netease.lava.nertc.sdk.audio.NERtcAudioProcessObserver
import com.caldavio.smartvm.business.event.impl.VMRTCEventImpl

class NERtcAudioProcessObserverImpl(var mListener: VMRTCEventImpl?) :
        NERtcAudioProcessObserver {
    /**
     * Wall-clock time of the last forwarded report; starting at 0 lets the first detection
     * through.
     */
    private var lastTime: Long = 0
    override fun onAudioHasHowling(flag: Boolean) {
        Log.d("ProcessObserver", "flag=$flag,mListener=$mListener")
        if (flag) {
            if (mListener != null) {
                val timeDiff = System.currentTimeMillis() - lastTime
                Log.d("ProcessObserver", "timeDiff=$timeDiff")
                // Example: detections at t and t+1500 ms forward only the first; the next forward
                // needs a gap over 2000 ms from t.
                if (timeDiff > 2000) {
                    mListener?.onAudioHasHowling()
                    lastTime = System.currentTimeMillis()
                }
            }
        }
    }
}
