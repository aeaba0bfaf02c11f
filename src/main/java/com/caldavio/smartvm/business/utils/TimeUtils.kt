/*
 * Formats a second count as zero-padded minutes:seconds, dropping whole hours.
 */
package com.caldavio.smartvm.business.utils

object TimeUtils {
    fun secondToTime(second: Long): String {
        var second = second
        // Hours are discarded, so 3725 becomes 125 and formats as "02:05".
        second %= 3600
        val minute = second / 60
        second %= 60
        return (if (minute < 10) "0$minute" else minute).toString() + ":" + if (second < 10) "0$second" else second.toString()
    }
}
