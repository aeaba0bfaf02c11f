package com.caldavio.smartvm.business.net

import com.caldavio.smartvm.business.net.service.APIService
import com.caldavio.smartvm.business.net.service.VideoMeetingServiceStandIn

/**
 * The one client of the video-meeting service. The service is the SDK vendor's conference server,
 * which cannot be had here, so its calls are answered by VideoMeetingServiceStandIn (stubs/).
 */
object RetrofitUtil {

    fun getAPiService(): APIService = VideoMeetingServiceStandIn
}
