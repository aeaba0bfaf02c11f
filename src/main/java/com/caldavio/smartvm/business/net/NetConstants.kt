package com.caldavio.smartvm.business.net

/**
 * Hosts and request constants of the video-meeting service.
 */
object NetConstants {
    /** The video-meeting service (APIService). */
    const val BASE_URL = "https://video-meeting.example/"

    const val CONNECT_TIMEOUT = 15L
    const val READ_TIMEOUT = 20L

    object RequestMethod {
        const val GET = "GET"
        const val POST = "POST"
    }
}
