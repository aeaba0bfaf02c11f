/*
 * Holds screen-share data: four nullable string fields plus liveUrl and pullUrl, which default to
 * empty.
 */
package com.caldavio.smartvm.business.bean.service

class ScreenShareMessage(
    var shareResourceId: String? = null,
    var screenShareStatus: String? = null,
    var shareResourceName: String? = null,
    var shareFictitiousResourceId: String? = null,
    var liveUrl: String = "",
    var pullUrl: String = ""
)
