package com.caldavio.smartvm.business.utils

import java.net.InetAddress

object NetStateUtils {
    /**
     * The round trip to host in milliseconds, as a string; "-1" when it cannot be reached within
     * two seconds.
     */
    fun pingDelay(host: String): String {
        return try {
            val start = System.nanoTime()
            val reachable = InetAddress.getByName(host).isReachable(2000)
            if (reachable) ((System.nanoTime() - start) / 1_000_000).toString() else "-1"
        } catch (e: Exception) {
            "-1"
        }
    }
}
