/*
 * Keeps a meeting's audio route in step with headset changes by registering a broadcast receiver
 * for wired-plug, Bluetooth and SCO intents and acting on the callbacks it forwards here. register
 * must run first: it stores the context, wires this listener into HeadsetPlugReceiver, creates the
 * AppRTCAudioManager, then probes the current route once. Connect and disconnect callbacks switch
 * between Bluetooth SCO, wired headset and speakerphone, using both the system AudioManager and
 * AppRTCAudioManager. headsetConnected is shared between the startup probe and the callbacks, and
 * unregister releases what register set up.
 */
package com.caldavio.smartvc.utils.headset

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.ui.VideoMeetingActivity
import com.caldavio.smartvm.business.utils.headset.AppRTCAudioManager
import com.caldavio.smartvm.business.utils.headset.BluetoothUtil
import com.caldavio.smartvm.business.utils.headset.HeadsetPlugReceiver
import com.caldavio.smartvm.business.utils.headset.OnHeadsetPlugListener

class RongHeadsetListener : OnHeadsetPlugListener {
    private var context: Context? = null
    private var headsetReceiver: HeadsetPlugReceiver? = null
    /**
     * Any connect event sets this true; a disconnect event clears it unless it is a wired unplug
     * while A2DP stays connected. While it is true, chooseAudioRoute skips its probe.
     */
    private var headsetConnected = false
    private var audioManager: AppRTCAudioManager? = null
    private var speakerOn = false
    /**
     * Only registerWithSpeakerHandling sets this; when true, the no-headset probe and the
     * wired-unplug path pick SPEAKER_PHONE on AppRTCAudioManager instead of the engine's speaker
     * switch.
     */
    private var needHandleSpeaker = false

    /**
     * chooseAudioRoute and the callbacks reach AppRTCAudioManager only through safe calls, so it
     * must be created here before they can act on it.
     */
    private fun initAudioManager() {
        audioManager = AppRTCAudioManager.create(
            context
        ) { }
        Log.d(VideoMeetingActivity.TAG, "Initializing the audio manager...")
        audioManager?.init()
    }

    private fun chooseAudioRoute() {
        // This probe is skipped while a connected event has set headsetConnected, until a
        // disconnect event sets it back to false.
        if (!headsetConnected) {
            // 0:蓝牙耳机 1:有线耳机 -1:无
            val `val`: Int = if (BluetoothUtil.hasBluetoothA2dpConnected()) {
                0
            } else if (BluetoothUtil.isWiredHeadsetOn(context)) {
                1
            } else {
                -1
            }
            // A detected headset goes through the same path as a broadcast connect event, so the
            // flag, SCO setup and speaker state end up as if the event had arrived.
            if (`val` != -1) {
                onNotifyHeadsetState(true, `val`)
            } else if (needHandleSpeaker) {
                audioManager?.setAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
                audioManager?.onToggleSpeaker(true)
            }
        }
    }

    /**
     * Bluetooth voice needs communication mode with the speakerphone off before SCO starts, or
     * audio would stay on the phone's speaker.
     */
    private fun prepareBluetoothSco() {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audioManager != null) {
            if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION) {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            }
            audioManager.setSpeakerphoneOn(false)
            audioManager.startBluetoothSco()
        }
    }

    /**
     * The context is stored first because receiver registration, audio manager creation and the
     * route probe all read it; the receiver is built with the A2DP state at this moment.
     */
    fun register(context: Context) {
        this.context = context
        HeadsetPlugReceiver.setOnHeadsetPlugListener(this)
        val filter = IntentFilter()
        filter.addAction("android.intent.action.HEADSET_PLUG")
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED")
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
        filter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED")
        filter.addAction("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")
        headsetReceiver = HeadsetPlugReceiver(BluetoothUtil.hasBluetoothA2dpConnected())
        this.context?.registerReceiver(headsetReceiver, filter)
        this.initAudioManager()
        this.chooseAudioRoute()
    }

    /**
     * 监听切换，不修改原来的，另加一个变量
     */
    fun registerWithSpeakerHandling(context: Context, needHandleSpeaker: Boolean) {
        this.needHandleSpeaker = needHandleSpeaker
        register(context)
    }

    /**
     * If register never ran, context is null and the receiver unregistration is skipped.
     */
    fun unregister() {
        context?.unregisterReceiver(headsetReceiver)
        if (audioManager != null) {
            audioManager!!.close()
        }
    }

    /**
     * type follows the probe's codes, 0 for Bluetooth and 1 for wired.
     */
    override fun onNotifyHeadsetState(connected: Boolean, type: Int) {
        try {
            if (connected) {
                headsetConnected = true
                if (type == 0) {
                    prepareBluetoothSco()
                }
                if (audioManager != null) {
                    audioManager!!.onToggleSpeaker(false)
                }
            } else {
                // For example, unplugging wired earphones while a Bluetooth headset stays
                // connected returns here and leaves audio on Bluetooth.
                if (type == 1
                    && BluetoothUtil.hasBluetoothA2dpConnected()
                ) {
                    return
                }
                headsetConnected = false
                val audioManager =
                    context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (audioManager != null) {
                    if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION) {
                        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    }

                    // On Bluetooth loss, SCO is stopped and the speakerphone is set to the
                    // opposite of speakerOn.
                    if (type == 0) {
                        audioManager.stopBluetoothSco()
                        audioManager.setBluetoothScoOn(false)
                        if (speakerOn) {
                            audioManager.setSpeakerphoneOn(false)
                        } else {
                            audioManager.setSpeakerphoneOn(true)
                        }
                    } else {
                        if (needHandleSpeaker) {
                            this.audioManager?.setAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
                        } else {
                            VMRTCEngine.getInstance().getFunction()?.isEnableSpeaker(!speakerOn)
                        }
                    }

                    // Both disconnect branches end by giving AppRTCAudioManager the same speaker
                    // state, !speakerOn.
                    this.audioManager?.onToggleSpeaker(!speakerOn)
                }
            }
        } catch (e: Exception) {
            // Exceptions from the audio calls are printed and swallowed, so the broadcast callback
            // never throws.
            e.printStackTrace()
        }
    }

    /**
     * If SCO drops while the receiver still reports Bluetooth, SCO is restarted; once SCO
     * connects, audio is routed to it; any other state is ignored.
     */
    override fun onNotifySCOAudioStateChange(scoAudioState: Int) {
        when (scoAudioState) {
            AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                Log.d("onNotifyHeadsetState", "onNotifySCOAudioStateChange: " + headsetReceiver!!.isBluetoothConnected())
                if (headsetReceiver!!.isBluetoothConnected()) {
                    prepareBluetoothSco()
                }
            }

            AudioManager.SCO_AUDIO_STATE_CONNECTED -> (context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setBluetoothScoOn(true)
        }
    }
}
