package com.caldavio.smartvm.business.log

import com.caldavio.smartvm.business.enums.DingLogEventEnum

/**
 * Where the SDK reports failures: of the RTC vendors' SDKs and of its own requests.
 */
interface DingLogTraceListener {
    fun thirdPartyLog(event: DingLogEventEnum, code: Int, message: String)

    fun portLog(event: DingLogEventEnum, code: Int, message: String)
}
