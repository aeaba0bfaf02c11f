package com.caldavio.smartvm.business.bean.vo.event

/**
 * 请求断开连麦（由麦转视）
 */
class VideoMeetingCloseEvent(var hyId: Int) {

}
