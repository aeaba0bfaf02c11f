package cn.quadato.igs.ui.util.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Watches the device's connectivity (once startMonitoring has run) and tells each registered
 * NetworkChangeListener whether a network is connected after every change.
 */
class NetworkDetector private constructor(context: Context) : NetworkChangeReceiver.InternetChangeListener {

    private val appContext: Context = context.applicationContext ?: context
    private val receiver = NetworkChangeReceiver()
    private val listeners = CopyOnWriteArraySet<NetworkChangeListener>()
    private var monitoring = false

    fun addListener(listener: NetworkChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkChangeListener) {
        listeners.remove(listener)
    }

    @Synchronized
    private fun start() {
        if (monitoring) return
        receiver.setInternetChangeListener(this)
        @Suppress("DEPRECATION")
        appContext.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        monitoring = true
    }

    override fun onInternetChanged(connected: Boolean) {
        listeners.forEach { it.onNetworkChanged(connected) }
    }

    companion object {
        @Volatile
        private var instance: NetworkDetector? = null

        private fun obtain(context: Context): NetworkDetector =
            instance ?: synchronized(this) {
                instance ?: NetworkDetector(context).also { instance = it }
            }

        /** Starts watching connectivity for the whole app; later calls do nothing. */
        @JvmStatic
        fun startMonitoring(context: Context) {
            obtain(context).start()
        }

        @JvmStatic
        fun getInstance(context: Context): NetworkDetector = obtain(context)

        @JvmStatic
        fun from(context: Context): NetworkDetector = obtain(context)

        /** The detector made by startMonitoring; it must have run. */
        @JvmStatic
        fun getInstance(): NetworkDetector =
            instance ?: throw IllegalStateException("NetworkDetector.startMonitoring has not run")
    }
}
