package cn.quadato.igs.ui.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * 网络管理类
 */
object Net {
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context makes the cast throw rather than return false.
        val connManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // 获取网络对象详细信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connManager.activeNetwork
            if (activeNetwork != null) { // connected to the internet
                val capabilities = activeNetwork.let {
                    // Reports no network if it vanished between the two calls and capabilities came
                    // back null.
                    connManager.getNetworkCapabilities(it) ?: return false
                }

                when {
                    // Cellular, Wi-Fi and any other transport of the active network count.
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        return true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        return true
                    }
                    else -> {
                        return true
                    }
                }
            }
        } else {
            // Any connected network of any type counts on pre-M devices.
            val allNetworks = connManager.allNetworkInfo
            for (networkInfo in allNetworks) {
                if (networkInfo.isConnected) {
                    return true
                }
            }
        }
        return false
    }
}
