/*
 * Maps RTC result codes onto this app's 5000x codes, with 50002 for any code not listed.
 */
package com.caldavio.smartvm.business.channel.rongyun.utils

object ConvertCode {

    /**
     * 30013 and 50010 both give 50001, while 50000 passes through unchanged.
     */
    fun getConvertCode(code: Int): Int {
        return when (code) {
            30013 -> {
                50001
            }
            31010 -> {
                50003
            }
            30012 -> {
                50005
            }
            40005 -> {
                50004
            }
            50000 -> {
                50000
            }
            50010 -> {
                50001
            }
            else -> {
                50002
            }
        }
    }
}
