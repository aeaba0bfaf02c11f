/*
 * Receives broadcasts, asks Net.isNetworkConnected for the current state and passes it to a
 * listener held only through a WeakReference, so the receiver does not keep that listener alive.
 * setInternetChangeListener must run before onReceive or clearListener, because reading the
 * lateinit field earlier throws.
 */
package cn.quadato.igs.ui.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * 网络变更广播接收器
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    interface InternetChangeListener {
        fun onInternetChanged(connected: Boolean)
    }

    fun isNetworkAvailable(context: Context?): Boolean {
        return Net.isNetworkConnected(context)
    }

    /**
     * 清除监听器
     */
    fun clearListener(){
        mInternetChangeListenerWeekReference.clear()
    }

    /**
     * 设置监听器
     */
    fun setInternetChangeListener(internetChangeListener: InternetChangeListener?) {
        mInternetChangeListenerWeekReference = WeakReference(internetChangeListener)
    }

    /**
     * 监听器（弱引用）
     */
    private lateinit var mInternetChangeListenerWeekReference: WeakReference<InternetChangeListener?>

    /**
     * 网络变更的时候回调
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // get gives null after clearListener or once the listener has been collected, and then
        // nothing is reported.
        val listener = mInternetChangeListenerWeekReference.get()

        if (listener != null) {
            listener.onInternetChanged(isNetworkAvailable(context))
        }
    }
}
