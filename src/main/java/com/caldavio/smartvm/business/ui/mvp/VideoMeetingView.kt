package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.base.mvp.MvpBaseView
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.JudgeAndRankBean

/**
 * Views define all the things that Activities / Fragments can show / manipulate (their interfaces should be built upon these methods)
 * <p>
 * MVP 层级结构中view的角色定义
 */
interface VideoMeetingView: MvpBaseView {
    /**
     * Called on the main thread with all three zipped results together.
     */
    fun handleJudgeVideoVoiceResult(judgeVideoSourceResult: JudgeAndRankBean);
    fun handleGetSourceNameSuccessResult(userId: Long, sourceName: String?)
    fun handleScreenSharingSuccessResult()
    fun handleUpdateScreenShareSuccessResult(isOpen: Boolean)
    /**
     * The list may be null when the response has no data.
     */
    fun handleEnteredResourceIds(list: ArrayList<String>?)
    fun handleFinishMeetingSuccessResult(code: Int, msg: String)
    /**
     * userId, camera and audio are the caller's own values passed back unchanged, and the list may
     * be null.
     */
    fun handleVideoSourceRankSuccessResult(
        list: ArrayList<VideoSourceRank>?,
        userId: Long?,
        camera: Boolean,
        audio: Boolean
    )
}
