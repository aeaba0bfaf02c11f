/*
 * Callback that is given whether the network is connected after a change.
 */
package cn.quadato.igs.ui.util.network

/**
 * 网络变更
 */
interface NetworkChangeListener {
    fun onNetworkChanged(connected: Boolean)
}
