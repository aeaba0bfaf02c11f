/*
 * Callbacks the large-meeting presenter invokes: focus-user fetch and cancel results, uploaded
 * live-URL data, and live-URL success or failure.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.bean.service.StreamGetUrlBean

/**
 * 大会议相关界面
 */
interface LargeVideoMeetingView : VideoMeetingView {

    fun handleGetFocusUserSuccessResult(userId: String)

    fun handleCancelFocusUserSuccessResult(cancelUserId: String)

    fun handleUpLiveUrlSucccessResult(data: StreamGetUrlBean)

    fun handleGetLiveUrlSucccessResult(liveUrl: String)

    fun handleGetLiveUrlFailResult()
}
