/*
 * Turns both kinds of failure report into one error-level log line. thirdPartyLog tags it
 * THIRD_PARTY and portLog tags it PORT, and both pass through trace, which adds the event and the
 * codes.
 */
package com.caldavio.smartvm.business.log.impl

import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.enums.DingLogTypeEnum
import com.caldavio.smartvm.business.log.DingLogTraceListener
import com.caldavio.smartvm.business.utils.L

/**
 * Writes each failure report to the SDK log, with its kind, event, code and message.
 */
open class DingLogTraceListenerImpl : DingLogTraceListener {
    private val TAG = "DingLogTrace"

    override fun thirdPartyLog(event: DingLogEventEnum, code: Int, message: String) {
        trace(DingLogTypeEnum.THIRD_PARTY, event, code, message)
    }

    override fun portLog(event: DingLogEventEnum, code: Int, message: String) {
        trace(DingLogTypeEnum.PORT, event, code, message)
    }

    private fun trace(type: DingLogTypeEnum, event: DingLogEventEnum, code: Int, message: String) {
        // For example, a PORT report with code 500 logs the PORT type's value, then the event's
        // name and own code, then code=500, then the message.
        L.e(TAG, "[${type.value}] ${event.eventName}(${event.code}) code=$code $message")
    }
}
