package com.caldavio.smartvm.business.utils.headset

/**
 * Told when a headset comes or goes (type 0: Bluetooth, 1: wired) and when the Bluetooth SCO
 * audio link changes state.
 */
interface OnHeadsetPlugListener {
    fun onNotifyHeadsetState(connected: Boolean, type: Int)

    fun onNotifySCOAudioStateChange(scoAudioState: Int)
}
