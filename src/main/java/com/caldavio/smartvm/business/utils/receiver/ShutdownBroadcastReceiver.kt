/*
 * Listens for the system shutdown broadcast and reposts it as a ShutdownEvent on the default
 * EventBus.
 */
package com.caldavio.smartvm.business.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.caldavio.smartvm.business.bean.vo.event.ShutdownEvent
import com.caldavio.smartvm.business.utils.L
import org.greenrobot.eventbus.EventBus

/**
 * @Description：用于系统的关机状况
 */
class ShutdownBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        L.e(TAG, "ShutdownBroadcastReceiver-------")
        // A null intent or action makes this comparison false, so nothing is posted. Only the
        // exact shutdown action string matches.
        if (intent?.action.equals(ACTION_SHUTDOWN)) {
            // 在这里添加关机的逻辑事件
            L.e(TAG, "ShutdownBroadcastReceiver-------")
            EventBus.getDefault().post(ShutdownEvent())
        }
    }

    companion object {
        private val TAG = ShutdownBroadcastReceiver::class.java.simpleName
        private const val ACTION_SHUTDOWN = "android.intent.action.ACTION_SHUTDOWN"
    }
}
