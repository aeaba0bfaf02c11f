package com.caldavio.smartvm.business.net

/**
 * Request constants of the video-meeting service.
 */
object NetConstants {
    object RequestMethod {
        const val GET = "GET"
        const val POST = "POST"
    }
}
