package com.caldavio.smartvm.business.bean.vo

/**
 * A meeting recording kept on the device.
 */
class RecordingFile(
    var fileName: String = "",
    var filePath: String = "",
    var hyId: String = "",
    var createTime: Long = 0L,
    var duration: Int = 0
)
