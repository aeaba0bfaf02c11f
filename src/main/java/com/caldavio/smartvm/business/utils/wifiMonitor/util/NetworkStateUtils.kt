/*
 * Maps what ConnectivityManager reports onto the three NetworkState values, and tells whether the
 * active network can reach the internet. Each method picks its query by API level: from Android M
 * it reads the NetworkCapabilities of a Network, and below that it reads the older NetworkInfo of
 * the active network. No state is kept between calls. Each method turns a null context, a missing
 * service, a missing network or a thrown exception into NONE or false rather than failing.
 */
package com.caldavio.smartvm.business.utils.wifiMonitor.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.caldavio.smartvm.business.utils.wifiMonitor.enums.NetworkState

/**
 * @Description: 网络状态工具类
 */
internal object NetworkStateUtils {
    /**
     * 获取当前网络连接状态信息
     * @param context 上下文
     * @return 当前网络连接状态
     */
    fun getNetworkState(context: Context?): NetworkState {
        var networkState: NetworkState
        try {
            // The safe cast leaves connMgr null for a null context or a service of another type,
            // and every later branch treats that as no connection.
            val connMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connMgr?.activeNetwork
                if (network != null) {
                    val networkCapabilities = connMgr?.getNetworkCapabilities(network)
                    if (networkCapabilities != null) {
                        // Wi-Fi is checked first, so a network that reports both Wi-Fi and
                        // cellular transports is classed as WIFI. A network with neither
                        // transport, such as Ethernet, becomes NONE.
                        networkState =
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) NetworkState.WIFI
                            else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) NetworkState.CELLULAR
                            else NetworkState.NONE
                    } else {
                        networkState = NetworkState.NONE
                    }
                } else {
                    networkState = NetworkState.NONE
                }
            } else {
                val networkInfo = connMgr?.activeNetworkInfo
                // Below M only the legacy type constants are compared; a null NetworkInfo gives a
                // null type, which falls to the else branch as NONE.
                when (networkInfo?.type) {
                    ConnectivityManager.TYPE_WIFI -> networkState = NetworkState.WIFI
                    ConnectivityManager.TYPE_MOBILE -> networkState = NetworkState.CELLULAR
                    else -> networkState = NetworkState.NONE
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            networkState = NetworkState.NONE
        }

        return networkState
    }

    /**
     * 获取指定网络的连接状态信息
     * @param context 上下文
     * @param network 需要查询的网络
     * @return 网络连接状态
     */
    internal fun getNetworkState(context: Context?, network: Network?): NetworkState {
        var networkState: NetworkState
        try {
            val connMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (connMgr != null) {
                    // Here the caller's network is queried instead of the active one, so a network
                    // for which getNetworkCapabilities returns null, for example one that has gone
                    // away, reports NONE.
                    val networkCapabilities = connMgr.getNetworkCapabilities(network)
                    if (networkCapabilities != null) {
                        networkState =
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) NetworkState.WIFI
                            else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) NetworkState.CELLULAR
                            else NetworkState.NONE
                    } else {
                        networkState = NetworkState.NONE
                    }
                } else {
                    networkState = NetworkState.NONE
                }
            } else {
                // Below M the network argument is not consulted, so the result reflects the active
                // network, as in the single-argument overload.
                val networkInfo = connMgr?.activeNetworkInfo
                when (networkInfo?.type) {
                    ConnectivityManager.TYPE_WIFI -> networkState = NetworkState.WIFI
                    ConnectivityManager.TYPE_MOBILE -> networkState = NetworkState.CELLULAR
                    else -> networkState = NetworkState.NONE
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            networkState = NetworkState.NONE
        }

        return networkState
    }

    /**
     * 判断当前网络是否已连接且可用
     * @param context 上下文
     * @return 当前网络是否可用
     */
    fun hasNetworkCapability(context: Context): Boolean {
        var networkConnected: Boolean
        try {
            val connMgr =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var result = false
                val network = connMgr?.activeNetwork
                if (network != null) {
                    val networkCapabilities = connMgr?.getNetworkCapabilities(network)
                    // Both flags are required. INTERNET only says the network is meant to reach
                    // the internet, while VALIDATED says the system's connectivity check passed,
                    // so a connected but unvalidated network such as a captive-portal Wi-Fi yields
                    // false.
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ) {
                        result = true
                    }
                }
                networkConnected = result
            } else {
                var result = false
                val networkInfo = connMgr?.activeNetworkInfo
                // On older releases the active network must be both available and connected; a
                // null NetworkInfo, meaning no active network, yields false.
                if (networkInfo != null
                    && networkInfo.isAvailable
                    && networkInfo.isConnected
                ) {
                    result = true
                }
                networkConnected = result
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            networkConnected = false
        }

        return networkConnected
    }
}
